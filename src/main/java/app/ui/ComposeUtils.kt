/*
 * Provides Jetpack Compose pieces for post, profile, search and relay screens, plus three non-UI
 * helpers: an interval search over a MutableVector, a check whether app tracing is on, and a
 * column lookup on a Cursor. Post cards are built in layers: showReplyItem stacks
 * EditTextContainer's author row, the text and ShowVoteCard, whose showPostVotes places
 * UpvoteButton, the score and DownvoteButton, and TopicFeed and RepliesSection list such cards.
 * Several members take a Composer and changed bits directly. Each opens a restart group and
 * registers a restart scope that recomposes it from its captured arguments, and some first compare
 * their parameters and skip the body. isTraceEnabled keeps its reflection lookup in the object's
 * fields, so a successful lookup is done once per process.
 */
package app.ui

import adapters.ModifierMaterializerAdapter
import adapters.FoundationLayoutAdapter
import adapters.LaunchedEffectAdapter
import adapters.ColumnAdapter
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.ui.content.SearchFrame
import results.SearchSubmitter
import viewmodel.ViewModelB
import viewmodel.ViewModelE
import adapters.MaterialText
import androidx.compose.foundation.border
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import app.ui.screens.ClickAction
import app.actions.OpenThreadAction
import app.actions.OpenProfileAction
import app.profile.TextButtonContent
import viewmodel.ViewModelF
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.VerticalDivider
import androidx.compose.material.icons.filled.Email
import app.ui.screens.ActionLambda
import app.data.model.PostRecord
import android.text.format.DateUtils
import androidx.compose.material3.TextButton
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Person
import app.ui.theme.AppColors
import app.vote.Downvote
import app.vote.NoVote
import app.vote.Upvote
import app.vote.Vote
import app.vote.rememberVoteSender
import adapters.LazyColumnAdapter
import adapters.MaterialNavigationBar
import androidx.compose.foundation.lazy.LazyListState
import app.ui2.NavigationBarLambda
import navigation.Screen
import adapters.ComposeNodeAdapter
import adapters.ComposeUiNodeAdapter
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import app.profile.FilterItemRenderer
import app.profile.SectionHeaderItem
import app.screens.ContentLambda
import ui.DeepLinkViewModel
import androidx.compose.material3.TextField
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.content.FieldWithSuggestions
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import app.account.Connecting
import app.account.ConnectionState
import adapters.RowAdapter
import app.ui.theme.AppIcons
import app.ui.theme.AppShapes
import app.ui.theme.ThemeProvider
import kotlinx.coroutines.launch
import android.os.Trace
import android.util.Log
import android.widget.EditText
import androidx.compose.foundation.ExperimentalFoundationApi
import android.database.Cursor
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.R
import androidx.compose.runtime.collectAsState
import app.followable.FollowableHeader
import app.profile.MetadataChangeDetector
import app.profile.MetadataPublishJob
import app.profile.ProfileSectionLambda
import com.dluvian.voyage.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewmodel.ViewModelD
import app.ui.theme.spacing
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import androidx.compose.foundation.layout.PaddingValues
import effects.LoadEffect
import scaffold.ScreenScaffold
import viewmodel.ListsViewModel
import androidx.compose.material.icons.filled.Add
import app.account.Account
import app.account.EventTaskInput
import app.account.TaskInput
import app.screens.ItemActions
import app.account.DefaultAccount
import app.account.ExternalAccount
import app.ui.anim.ComposableContent
import auth.AccountLauncher
import app.account.Connected
import app.nostr.Nip65Relay
import app.profile.ButtonBarContent
import app.profile.LazyListBuilder
import app.viewmodel.RelaysViewModel
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.Slider
import androidx.compose.runtime.mutableIntStateOf
import kotlin.math.roundToInt
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * All helpers live in one object, so its var fields are process-wide. Of those fields,
 * isTraceEnabled is the only member that reads or writes any, and it touches just
 * cachedFallbackMethod and lastUpdateMs.
 */
object ComposeUtils {
    const val MAX_SNACKBAR_LENGTH = 9
    /**
     * Null until isTraceEnabled's reflective lookup of isTagEnabled succeeds. Once it is set,
     * isTraceEnabled no longer tries Trace.isEnabled and calls this Method on every later call.
     */
    var cachedFallbackMethod: Method? = null
    var cachedMethod: Method? = null
    var enabled = false
    /**
     * Holds the long read from Trace's TRACE_TAG_APP field, passed as the tag argument to each
     * reflective isTagEnabled call. It stays 0 until that lookup runs.
     */
    var lastUpdateMs: Long = 0L

    /**
     * A radio-button row, exported to Java callers as SelectableOption. LabeledItemRow places the
     * RadioButton first and the one-line label after it. Only the RadioButton reacts to taps and
     * calls onClick, and enabled applies to it alone; the label is plain text.
     */
    @JvmStatic
    @JvmName("SelectableOption")
    @Composable
    fun NamedButton(
        selected: Boolean,
        name: String,
        onClick: () -> Unit,
        enabled: Boolean = true
    ) {
        LabeledItemRow(
            name = name,
            item = {
                RadioButton(selected = selected, onClick = onClick, enabled = enabled)
            }
        )
    }

    /**
     * Places item, then name, in a vertically centred row. The label is kept to one unwrapped line
     * and ends with an ellipsis when the row runs out of width. The default Color.Unspecified lets
     * the Text take its color from the surrounding text style.
     */
    @Composable
    fun LabeledItemRow(
        name: String,
        item: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified
    ) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            item()
            Text(
                name,
                color = color,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
    }

    // Finds the interval whose start index is the last one not greater than the key.
    @OptIn(ExperimentalFoundationApi::class)
    fun binarySearchIndex(key: Int, array: MutableVector<IntervalList.Interval<*>>): Int {
        // low and high are inclusive bounds. On an empty vector high starts at -1, the loop never
        // runs and 0 is returned, so callers must not pass an empty vector if they index with the
        // result.
        var low = 0
        var high = array.size - 1
        // Worked case: start indices [0, 5, 10] and key 7. mid is 1, start 5 is below 7 and the
        // next start 10 is above it, so 1 is returned.
        while (low < high) {
            // Takes the lower middle without adding low and high directly. Inside the loop low <
            // high, so mid is always below high.
            val mid = (high - low) / 2 + low
            val candidate = array[mid].startIndex
            when {
                candidate == key -> return mid
                // Because mid is below high, mid + 1 is always a valid index. mid is the answer
                // when the next interval starts after key; otherwise the search moves past mid.
                candidate < key -> if (key < array[mid + 1].startIndex) return mid
                    else low = mid + 1

                else -> high = mid - 1
            }
        }
        // Reached when the range has narrowed to one slot. With starts [0, 5, 10], key 12 moves
        // low to 2 and returns 2, and key 3 moves high to 0 and returns 0.
        return low
    }

    // True unless the style's paragraph settings turn emoji support off.
    fun shouldWrapText(style: TextStyle): Boolean {
        // Each ?. step yields null when a level is missing. Null is not equal to
        // EmojiSupportMatch.None, so a style with no platform or paragraph style returns true.
        val emojiSupportMatch = style.platformStyle?.paragraphStyle?.emojiSupportMatch
        return emojiSupportMatch != EmojiSupportMatch.None
    }

    /**
     * An EditText whose inputType is 0 (InputType.TYPE_NULL) has no input type, so any non-zero
     * value counts as having one.
     */
    fun hasInputType(text: EditText): Boolean = text.inputType != 0

    // Uses Trace.isEnabled when available, otherwise asks Trace.isTagEnabled through reflection.
    fun isTraceEnabled(): Boolean {
        // Only while nothing is cached is the direct Trace.isEnabled tried. On a platform whose
        // Trace lacks that method, the NoSuchMethodError or NoClassDefFoundError is swallowed and
        // control falls through to the reflective path below.
        try {
            if (cachedFallbackMethod == null) {
                return Trace.isEnabled()
            }
        } catch (_: NoSuchMethodError) {
        } catch (_: NoClassDefFoundError) {
        }

        return try {
            // The field read and getMethod run only while the cache is empty. If either throws,
            // the cache stays null, the catch below returns false, and the next call tries the
            // whole lookup again.
            if (cachedFallbackMethod == null) {
                val tagField = Trace::class.java.getField("TRACE_TAG_APP")
                lastUpdateMs = tagField.getLong(null)
                cachedFallbackMethod = Trace::class.java.getMethod(
                    "isTagEnabled",
                    java.lang.Long.TYPE
                )
            }
            // The receiver is null because isTagEnabled is static. lastUpdateMs is its single long
            // argument, and the boxed result is cast to Boolean.
            cachedFallbackMethod!!.invoke(null, lastUpdateMs) as Boolean
        } catch (e: Exception) {
            // An InvocationTargetException means isTagEnabled itself threw. A RuntimeException
            // cause is rethrown as is and any other cause is wrapped, so such failures reach the
            // caller instead of becoming false.
            if (e is InvocationTargetException) {
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
            // Every other failure, such as a missing field or method or denied access, is logged
            // at verbose level and reported as tracing being off.
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
            false
        }
    }

    /** Looks up a column by plain or backtick-quoted name, failing with the available column names. */
    @JvmStatic
    fun requireColumnIndex(c: Cursor, name: String): Int {
        // The second lookup wraps the name in backticks, so a column whose stored name is quoted,
        // such as `id`, is still found when looked up as id.
        var columnIndex = c.getColumnIndex(name)
        if (columnIndex < 0) {
            columnIndex = c.getColumnIndex("`$name`")
            if (columnIndex < 0) {
                columnIndex = -1
            }
        }
        // Both lookups failing leaves a negative index. The method never returns a negative value
        // and throws instead.
        if (columnIndex >= 0) {
            return columnIndex
        }
        // The column names are gathered only for the error text. If gathering them fails, the
        // failure is logged and "unknown" is used, so the IllegalArgumentException is still thrown
        // with a message.
        val availableColumns = try {
            c.columnNames.joinToString()
        } catch (e: Exception) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
            "unknown"
        }
        throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
    }

    /**
     * A full-width column with horizontal screen padding: a titleLarge heading, a gap of
     * spacing().sectionGap, then item. ResetableLabel and AccountSection use it to title their
     * content.
     */
    @Composable
    fun TitledContent(
        s: String,
        item: @Composable () -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing().screenPadding.dp)
        ) {
            Text(
                text = s,
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(modifier = Modifier.height(spacing().sectionGap.dp))
            item()
        }
    }

    /**
     * Renders one NavigationBarItem. compact is its selected flag, index the icon, label both the
     * text and the icon's content description, and labelId the click handler. It is a RowScope
     * extension because NavigationBarItem is itself a RowScope member.
     */
    @JvmStatic
    @Composable
    fun RowScope.ExposedDropdownMenu(
        compact: Boolean,
        label: String,
        index: ImageVector,
        labelId: () -> Unit
    ) {
        NavigationBarItem(
            selected = compact,
            onClick = labelId,
            icon = {
                Icon(imageVector = index, contentDescription = label)
            },
            label = {
                Text(label)
            },
        )
    }

    /**
     * A refresh icon button that calls onUpdate with null on each tap. The icon has no content
     * description.
     */
    @JvmStatic
    @Composable
    fun UpdateEffect(onUpdate: (Any?) -> Unit) {
        IconButton(onClick = { onUpdate(null) }) {
            Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
        }
    }

    /**
     * Titles a slider block with cu_slider_title. The slider comes from ContentLambda case 21,
     * which receives the remembered float state and onLabelChange.
     */
    @JvmStatic
    @Composable
    fun ResetableLabel(
        id: Int,
        max: Int,
        onLabelChange: (Int) -> Unit,
    ) {
        // Keyed on id, so a new id from the caller resets the slider. Its value stays in 500..5000
        // (app/screens/ContentLambda case 21) and is reported only when the drag ends.
        val idBox = remember(id) { mutableFloatStateOf(id.toFloat()) }
        TitledContent(stringResource(R.string.cu_slider_title)) {
            // The lambda object is invoked directly in the current composition with changed 0,
            // which passes no change information about its inputs.
            ContentLambda(idBox, 21, onLabelChange).invoke(currentComposer, 0)
        }
    }

    /**
     * Emits a labeled row through direct Composer calls. An outer full-width Row with SpaceBetween
     * holds a weighted Column. Inside the Column, an inner Row shows an optional ConnectionDot and
     * the clickable text, and content follows below it. trailing comes after the Column in the
     * outer Row. Bits 1, 2, 4, 8 and 16 of defaults mark text, onSelect, state, content and
     * trailing as defaulted; only content and trailing are then replaced, by lambdas that emit
     * nothing.
     */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun showLabeledRow(
        text: String?, onSelect: Function1<String?, Unit>?,
        state: ConnectionState?,
        content: Function2<Composer, Int, Unit>?,
        trailing: Function2<Composer, Int, Unit>?,
        composer: Composer,
        changed: Int, defaults: Int
    ) {
        // Each start call below is paired with an end call in reverse order. Both the skip branch
        // and the full body leave only this restart group open for endRestartGroup.
        composer.startRestartGroup(-1449335301)

        // Change-tracking bits, three per parameter
        var dirty = if (defaults and 1 != 0) {
            // A defaulted text gets slot value 6. Otherwise a slot of 0 from the caller means no
            // information, and composer.changed picks 4 or 2. A slot the caller already filled is
            // kept as is.
            changed or 6
        } else if (changed and 0xe == 0) {
            (if (composer.changed(text)) 4 else 2) or changed
        } else changed

        // The same three-way choice repeats for each later parameter, using its own slot mask and
        // values 16/32/48, 128/256/384 and so on.
        if (defaults and 2 != 0) {
            dirty = dirty or 0x30
        } else if (changed and 0x70 == 0) {
            dirty = dirty or (if (composer.changedInstance(onSelect)) 32 else 16)
        }

        if (defaults and 4 != 0) {
            dirty = dirty or 0x180
        } else if (changed and 0x380 == 0) {
            dirty = dirty or (if (composer.changed(state)) 256 else 128)
        }

        val contentDefault = defaults and 8
        var contentValue = content
        if (contentDefault != 0) {
            dirty = dirty or 0xc00
        } else if (changed and 0x1c00 == 0) {
            // content and trailing use changedInstance, which compares lambdas by identity, while
            // text and state use changed, which compares by equality.
            dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
        }

        val trailingDefault = defaults and 0x10
        var trailingValue = trailing
        if (trailingDefault != 0) {
            dirty = dirty or 0x6000
        } else if (changed and 0xe000 == 0) {
            dirty = dirty or (if (composer.changedInstance(trailing)) 16384 else 8192)
        }

        // Each parameter takes three bits starting at bit 1, and bit 0 is also in the mask. Per
        // slot the mask keeps only the lowest and highest bit. So a defaulted slot (6) and an
        // unchanged slot (2) both read as 2, while a changed slot (4) reads as 0. 9362 is 0x2492,
        // which is 2 in all five slots. The body is skipped only when no parameter reads as
        // changed and skipping is true.
        if (dirty and 0xb6db == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A defaulted content or trailing becomes a lambda that emits nothing, so the invokes
            // at the end of the body call that lambda instead.
            if (contentDefault != 0) {
                contentValue = { _: Composer, _: Int -> }
            }
            trailingValue = if (trailingDefault != 0) { _: Composer, _: Int -> } else trailingValue

            val modifierCompanion = Modifier
            // Outer row padding: spacing medium above and below, extraExtraLarge at the start and
            // extraSmall at the end, each read through ThemeProvider.spacing(composer).
            val modifier = Modifier.fillMaxWidth().padding(
                vertical = ThemeProvider.spacing(composer).medium.dp
            ).padding(
                start = ThemeProvider.spacing(composer).extraExtraLarge.dp,
                end = ThemeProvider.spacing(composer).extraSmall.dp
            )
            val verticalAlignment = Alignment.CenterVertically
            val horizontalArrangement = Arrangement.SpaceBetween

            // The same sequence runs for the outer Row, the Column and the inner Row: a
            // replaceable group, a measure policy, a second group, a node created when inserting
            // or reused otherwise, measure policy and composition locals set through updaters, the
            // key hash applied, the modifier materialized, and an open content group.
            composer.startReplaceableGroup(693286680)
            val rowPolicy = RowAdapter.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val initializer = ComposeUiNodeAdapter.Constructor
            val composable = ModifierMaterializerAdapter.modifierMaterializerOf(modifier)
            // The applier check is done once, and its result is reused for the two nested nodes.
            // With an unexpected applier, invalidApplier is called and a NullPointerException is
            // thrown if it returns.
            val hasValidApplier = composer.applier is Applier<*>
            if (!hasValidApplier) {
                ComposeNodeAdapter.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A node is created only while the composer is inserting new content. On recomposition
            // the existing node is reused through useNode, so the same layout node is updated in
            // place.
            if (composer.inserting) {
                composer.createNode(initializer)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeAdapter.SetMeasurePolicy
            ComposeNodeAdapter.updaterSet(composer, rowPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNodeAdapter.SetResolvedCompositionLocals
            ComposeNodeAdapter.updaterSet(composer, locals, setLocals)
            val setKeyHash = ComposeUiNodeAdapter.SetCompositeKeyHash
            // The key hash is written to the node only when the node is new or the remembered hash
            // differs, so an unchanged hash causes no update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            // Applies the materialized modifier to the current node through a SkippableUpdater on
            // the same composer.
            composable.invoke(SkippableUpdater<Any>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // The Column gets weight 1 without fill. It may take the space trailing leaves but is
            // not forced to fill it.
            val modifierWeight = RowAdapter.weight(modifierCompanion, 1.0f, false)

            composer.startReplaceableGroup(-483455358)
            val columnInner = ColumnAdapter.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash2 = composer.compoundKeyHash
            val locals2 = composer.currentCompositionLocalMap
            val composable2 = ModifierMaterializerAdapter.modifierMaterializerOf(modifierWeight)
            if (!hasValidApplier) {
                ComposeNodeAdapter.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(initializer)
            } else {
                composer.useNode()
            }
            ComposeNodeAdapter.updaterSet(composer, columnInner, setMeasurePolicy)
            ComposeNodeAdapter.updaterSet(composer, locals2, setLocals)
            if (composer.inserting || composer.rememberedValue() != keyHash2) {
                composer.updateRememberedValue(keyHash2)
                composer.apply(keyHash2, setKeyHash)
            }
            composable2.invoke(SkippableUpdater<Any>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            composer.startReplaceableGroup(693286680)
            // The inner Row packs its children from the start and shares the outer vertical
            // alignment. It has no modifier of its own.
            val rowLayout = RowAdapter.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash3 = composer.compoundKeyHash
            val locals3 = composer.currentCompositionLocalMap
            val composable3 = ModifierMaterializerAdapter.modifierMaterializerOf(modifierCompanion)
            if (!hasValidApplier) {
                ComposeNodeAdapter.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(initializer)
            } else {
                composer.useNode()
            }
            ComposeNodeAdapter.updaterSet(composer, rowLayout, setMeasurePolicy)
            ComposeNodeAdapter.updaterSet(composer, locals3, setLocals)
            if (composer.inserting || composer.rememberedValue() != keyHash3) {
                composer.updateRememberedValue(keyHash3)
                composer.apply(keyHash3, setKeyHash)
            }
            composable3.invoke(SkippableUpdater<Any>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // The dot and its spacer sit in their own replaceable group, so a state switching
            // between null and non-null adds or removes them without shifting the groups after it.
            composer.startReplaceableGroup(880566377)
            if (state != null) {
                // (dirty shr 6) and 0xe moves state's slot from bits 7–9 into the first slot, the
                // one ConnectionDot reads for its only parameter.
                ComposeCalls.ConnectionDot(state, composer, (dirty shr 6) and 0xe)
                FoundationLayoutAdapter.spacer(
                    modifierCompanion.width(ThemeProvider.spacing(composer).small.dp),
                    composer
                )
            }
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(880566640)
            val textBits = dirty and 0xe
            // The click handler is rebuilt only when text's slot is 4 or onSelect's slot is 32,
            // both of which mean changed. Otherwise the value from rememberedValue() is reused.
            val valChanged = (if (textBits == 4) 1 else 0) or (if (dirty and 0x70 == 32) 1 else 0)
            // On a composition where neither input changed, the handler stored in this group's
            // slot is read back and reused.
            var onClickValue = composer.rememberedValue()
            if (valChanged != 0 || onClickValue === Composer.Empty) {
                onClickValue = { onSelect?.invoke(text) }
                composer.updateRememberedValue(onClickValue)
            }
            val onClick = onClickValue as () -> Unit
            composer.endReplaceableGroup()

            // textBits passes text's own slot on as the first argument's slot. The row's clickable
            // modifier makes the whole text tappable, calling onSelect with text.
            MaterialText.text(
                text, modifierCompanion.clickable(onClick = onClick), 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, textBits, 0, 131068
            )

            // Nesting closes in reverse: the inner Row first, then content runs inside the Column
            // and the Column closes, then trailing runs inside the outer Row and the outer Row
            // closes.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // (dirty shr 9) and 0xe moves content's slot from bits 10–12 into the first slot of
            // the lambda's changed value.
            contentValue!!.invoke(composer, (dirty shr 9) and 0xe)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // (dirty shr 12) and 0xe does the same for trailing, whose slot sits in bits 13–15.
            trailingValue!!.invoke(composer, (dirty shr 12) and 0xe)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }

        // The restart scope captures the resolved content and trailing, the original changed with
        // bit 0 set, and defaults, so a restart from here repeats this call with the same
        // arguments.
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { c, _ -> showLabeledRow(text, onSelect, state, contentValue, trailingValue, c, changed or 1, defaults) }
        }
    }

    /**
     * A small circle of size spacing().statusDot, clipped to CircleShape and filled with the
     * animated color. For any state other than Connecting, the initial and target colors are
     * equal, so the dot stays steady. statusColor goes through toULong, which selects Color's
     * packed-value constructor.
     */
    @JvmStatic
    @Composable
    fun ConnectionDot(connectionStatus: ConnectionState) {
        val background = MaterialTheme.colorScheme.background
        // Pulses between the background and the status color while connecting.
        val color by rememberInfiniteTransition("Connection dot").animateColor(
            initialValue = if (connectionStatus !is Connecting) Color(connectionStatus.statusColor.toULong()) else background,
            targetValue = Color(connectionStatus.statusColor.toULong()),
            animationSpec = infiniteRepeatable(tween(600), RepeatMode.Reverse),
            label = "connection color",
        )

        Box(
            modifier = Modifier
                .size(spacing().statusDot.dp)
                .clip(CircleShape)
                .background(color),
        )
    }

    /**
     * Builds a showLabeledRow for searchQuery, with onCategoryChange as the tap handler, uiState
     * for the dot, content left to its default (defaults 8) and a Switch as trailing. The Switch's
     * checked and enabled state both follow expandedSearchView. Toggling it launches an AddRelay
     * event for searchQuery on scope.
     */
    @JvmStatic
    @Composable
    fun SearchBarContent(
        searchQuery: String,
        expandedSearchView: Boolean,
        uiState: ConnectionState?,
        scope: CoroutineScope,
        onCategoryChange: (Any?) -> Unit
    ) {
        val trailing: @Composable () -> Unit = {
            Switch(
                checked = expandedSearchView,
                onCheckedChange = {
                    scope.launch { onCategoryChange(UIEvent.AddRelay(searchQuery)) }
                },
                enabled = expandedSearchView
            )
        }
        // changed 0 leaves every slot for showLabeledRow to decide through its own composer
        // checks.
        @Suppress("UNCHECKED_CAST")
        showLabeledRow(
            searchQuery,
            onCategoryChange,
            uiState,
            null,
            trailing as Function2<Composer, Int, Unit>, currentComposer, 0, 8
        )
    }

    /**
     * A Scaffold whose snackbar host shows snackbar's messages. content sits in a Box padded by
     * the Scaffold's inner padding, which keeps it clear of the top and bottom bars. bottomBar
     * defaults to nothing.
     */
    @JvmStatic
    @Composable
    fun SnackbarScaffold(
        snackbar: SnackbarHostState,
        topBar: @Composable () -> Unit,
        bottomBar: @Composable () -> Unit = {},
        content: @Composable () -> Unit,
    ) {
        Scaffold(
            topBar = topBar,
            bottomBar = bottomBar,
            snackbarHost = { SnackbarHost(snackbar) },
            content = { padding ->
                Box(Modifier.padding(padding)) {
                    content()
                }
            },
        )
    }

    /**
     * The bottom navigation bar of the home screen. Its items come from NavigationBarLambda case
     * 0, built from the current screen, the feed's list state and onUpdate.
     */
    @JvmStatic
    fun HomeSurface(currentView: Screen, homeFeedState: LazyListState, onUpdate: Function1<Any?, Unit>, composer: Composer, changed: Int) {
        composer.startRestartGroup(1992477673)
        // Each parameter owns three bits of changed, starting at bit 1 (0xe, 0x70, 0x380). A
        // group that is zero is filled from composer.changed or changedInstance: 4, 32 or 256 when that
        // returns true, otherwise 2, 16 or 128.
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer.changed(currentView)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(homeFeedState)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.changedInstance(onUpdate)) 256 else 128)
        }
        // Mask 0x2db covers bit 0 plus the low and high bit of each 3-bit parameter group. 146
        // = 2 + 16 + 128, so the body is skipped only when every group holds its low value,
        // bit 0 is clear and composer.getSkipping() is true.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // composableLambda with a fixed key and tracking true keeps one lambda object in the
            // slot table across recompositions and updates what it captures.
            MaterialNavigationBar.navigationBar(null, 0L, 0L, 0.0f, null,
                    composableLambda(composer, -2067977328, true, NavigationBarLambda(0, currentView, homeFeedState, onUpdate)),
                    composer, 196608, 31)
        }
        // This object is built from the same arguments and the original changed, not dirty.
        // Nothing is stored when endRestartGroup() returns null.
        composer.endRestartGroup()?.updateScope { c, _ -> HomeSurface(currentView, homeFeedState, onUpdate, c, changed or 1) }
    }

    /**
     * Lays out the home screen through SnackbarScaffold: the top bar from ContentLambda case 14,
     * HomeSurface as the bottom bar, and content. The skip test is the same five-slot test as in
     * showLabeledRow.
     */
    @JvmStatic
    fun HomeScaffold(currentView: Screen, snackbar: SnackbarHostState, homeFeedState: LazyListState, onUpdate: Function1<Any?, Unit>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        composer.startRestartGroup(1863287356)
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer.changed(currentView)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(snackbar)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.changed(homeFeedState)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onUpdate)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
        }
        if ((0xb6db and dirty) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // (dirty shr 3) and 0xe moves snackbar's slot from bits 4–6 into the first slot. 0xdb0
            // sets slots two to four to 6, the value a defaulted parameter gets, for the three
            // composableLambda arguments. HomeSurface is called with changed 0 and decides its own
            // slots.
            ComposeCalls.SnackbarScaffold(snackbar, composableLambda(composer, 1842208345, true, ContentLambda(currentView, 14, onUpdate)),
                    composableLambda(composer, 1426881528, true, { c: Composer, _: Int -> HomeSurface(currentView, homeFeedState, onUpdate, c, 0) }),
                    composableLambda(composer, 1011554711, true, { c: Composer, ch: Int -> content(c, ch and 0xe) }), composer,
                    ((dirty shr 3) and 0xe) or 0xdb0, 0)
        }
        composer.endRestartGroup()?.updateScope { c, _ -> HomeScaffold(currentView, snackbar, homeFeedState, onUpdate, content, c, changed or 1) }
    }

    /**
     * Reads the snackbar host state and the feed's list state from core, builds the content from
     * ContentLambda case 17 and hands everything to HomeScaffold. There is no skip test, so the
     * body runs on every call.
     */
    @JvmStatic
    fun HomeScreen(core: DeepLinkViewModel, currentView: Screen, composer: Composer, changed: Int) {
        composer.startRestartGroup(849759460)
        val snackbar = core.snackbarHostState
        val feedState = core.viewModels.viewModelA.feedState
        val content = composableLambda(composer, -1243311228, true, ContentLambda(currentView, 17, core))
        // (changed shr 3) and 0xe passes currentView's slot, bits 4–6 here, as HomeScaffold's
        // first slot. 0x6000 sets content's slot, the fifth, to 6. The other slots are left 0 for
        // HomeScaffold to check itself.
        HomeScaffold(currentView, snackbar, feedState, core.onUpdate, content, composer, ((changed shr 3) and 0xe) or 0x6000)
        composer.endRestartGroup()?.updateScope { c, _ -> HomeScreen(core, currentView, c, changed or 1) }
    }

    /**
     * Exported to Java callers as ToggleActionButton. isUpvote and selected pick one of four
     * icons. The clip comes before clickable so the tap ripple follows the up or down shape, and
     * the padding after it keeps the padded area tappable.
     */
    @JvmStatic
    @JvmName("ToggleActionButton")
    @Composable
    fun showVoteButton(
        isUpvote: Boolean,
        selected: Boolean,
        tint: Color,
        description: String,
        onClick: () -> Unit
    ) {
        Icon(
            imageVector = if (isUpvote) {
                if (selected) AppIcons.upVoteSelected else AppIcons.upVote
            } else {
                if (selected) AppIcons.downVoteSelected else AppIcons.downVote
            },
            contentDescription = description,
            modifier = Modifier
                .clip(if (isUpvote) AppShapes.upVoteButton else AppShapes.downVoteButton)
                .clickable(onClick = onClick)
                .padding(horizontal = spacing().iconPadding.dp),
            tint = tint
        )
    }

    /**
     * Wraps a full-width TextField bound to search in FieldWithSuggestions, which gets search,
     * suggestions and onUpdate. Every keystroke writes the new TextFieldValue back into search.
     * focusRequester lets SearchScaffold move focus into the field.
     */
    @JvmStatic
    @Composable
    fun SuggestionList(
        search: MutableState<TextFieldValue>,
        profile: MutableState<TextFieldValue>,
        keys: MutableState<List<String>>,
        items: List<String>,
        suggestions: List<String>,
        focusRequester: FocusRequester,
        onUpdate: (String) -> Unit
    ) {
        FieldWithSuggestions(
            search,
            suggestions,
            onUpdate
        ) {
            TextField(
                value = search.value,
                onValueChange = { search.value = it },
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester)
            )
        }
    }

    /**
     * The bordered vote row of a post: UpvoteButton, the net score, then DownvoteButton. The score
     * turns SemiBold once the user has voted.
     */
    @JvmStatic
    @Composable
    fun showPostVotes(
        postId: String,
        authorPubkey: String,
        myVote: Vote,
        upVotes: Int,
        downVotes: Int,
        onUpdate: (Any?) -> Unit
    ) {
        val rowModifier = Modifier.padding(horizontal = spacing().rowPadding.dp)
        val outline = ButtonDefaults.outlinedButtonBorder
        val hasNoVote = myVote is NoVote
        val defaultBrush = SolidColor(MaterialTheme.colorScheme.onSurfaceVariant)
        // Once voted, the border shows the share of upvotes against downvotes
        val borderBrush: Brush = if (hasNoVote) {
            defaultBrush
        } else {
            val total = remember(upVotes, downVotes) { upVotes + downVotes }
            // A zero total falls back to the default brush, which also keeps the share below from
            // dividing by zero.
            if (total > 0) {
                // upShare is where the border switches color. For example, 3 up and 1 down give
                // total 4 and upShare 0.75, so the left three quarters are upvoteBorder and the
                // rest downvoteBorder. Two stops at the same position make a hard edge instead of
                // a blend.
                val upShare = remember(total, upVotes) { upVotes.toFloat() / total }
                val hasVotes = remember(upVotes, downVotes) { Pair(upVotes > 0, downVotes > 0) }
                when (hasVotes) {
                    Pair(true, true) -> Brush.horizontalGradient(
                        0.0f to AppColors.upvoteBorder,
                        upShare to AppColors.upvoteBorder,
                        upShare to AppColors.downvoteBorder,
                        1.0f to AppColors.downvoteBorder
                    )
                    // When only one side has votes, the border is a solid color of that side
                    // instead of a gradient.
                    Pair(true, false) -> SolidColor(AppColors.upvoteBorder)
                    Pair(false, true) -> SolidColor(AppColors.downvoteBorder)
                    else -> defaultBrush
                }
            } else {
                defaultBrush
            }
        }

        Row(
            modifier = rowModifier.border(outline.width, borderBrush, AppShapes.voteRow),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both buttons get changed 0. Their own restart groups let them recompose apart from
            // this row.
            UpvoteButton(postId, authorPubkey, myVote, upVotes, downVotes, onUpdate, currentComposer, 0)

            // The score is the difference, for example 3 up and 5 down show -2.
            val voteCount = remember(upVotes, downVotes) { upVotes - downVotes }

            Text(
                text = "${voteCount}",
                fontWeight = if (myVote is NoVote) FontWeight.Normal else FontWeight.SemiBold
            )

            DownvoteButton(postId, authorPubkey, myVote, upVotes, downVotes, onUpdate, currentComposer, 0)
        }
    }

    /**
     * Adds a filter section to a lazy list. An empty warnings list adds nothing; otherwise the
     * section is a divider, a header from SectionHeaderItem, then one FilterItemRenderer row for
     * each index of warnings. As a LazyListScope extension it can only run inside a lazy list's
     * content block.
     */
    @JvmStatic
    fun LazyListScope.addLazyItems(
        sectionIndex: Int,
        warnings: List<Any>,
        isLoading: Boolean,
        actor: List<Any>,
        scope: Map<Any, Any>,
        coroutineScope: CoroutineScope,
        enabled: Boolean,
        vm: (Int) -> Unit
    ) {
        if (warnings.isEmpty()) return
        item {
            HorizontalDivider()
        }
        item {
            // this is the item's LazyItemScope. It is passed to the lambda object together with
            // the current composer and changed 0.
            SectionHeaderItem(sectionIndex, warnings, enabled).invoke(this, currentComposer, 0)
        }
        items(warnings.size) { index ->
            FilterItemRenderer(warnings, isLoading, actor, scope, coroutineScope, vm, warnings).invoke(this, index, currentComposer, 0)
        }
    }

    /**
     * The search screen. The field starts from vm.query's value, takes focus once, and each text
     * change asks vm for suggestions. Submitting goes through SearchSubmitter and is enabled only
     * for non-blank text.
     */
    @JvmStatic
    @Composable
    fun SearchScaffold(
        vm: ViewModelB,
        searchSuggestions: State<List<String>>,
        onUpdate: (String) -> Unit
    ) {
        // remember has no key, so the field keeps the user's text, and a later change of vm.query
        // does not reset it.
        val search = remember { mutableStateOf(TextFieldValue(vm.query.value)) }
        val profile = remember { mutableStateOf(TextFieldValue()) }
        val keys = remember { mutableStateOf(emptyList<String>()) }
        val focusRequester = remember { FocusRequester() }
        // Keyed on Unit, this runs once per entry into composition, so focus is requested only
        // when the screen appears.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
        // Keyed on the text, so each edit cancels the running call and starts a new one. A slow
        // updateSuggestions can therefore be cut short by the next keystroke.
        LaunchedEffect(search.value.text) {
            vm.updateSuggestions(search.value.text)
        }

        // Not remembered, so every recomposition builds a new SearchSubmitter around onUpdate.
        val submitter = SearchSubmitter(onUpdate)
        val enabled = search.value.text.isNotBlank()
        SearchFrame(
            enabled,
            vm.loading.value,
            onSubmit = { submitter.launch(search.value.text) },
            onUpdate = onUpdate
        ) {
            SuggestionList(search, profile, keys, vm.results.value, searchSuggestions.value, focusRequester, onUpdate)
        }
    }

    // The topic view: follow or unfollow the hashtag, then its posts as the home feed's cards.
    @JvmStatic
    @Composable
    fun TopicFeed(vm: ViewModelE, onUpdate: (Any?) -> Unit) {
        // The value read here decides both the button label and the value sent on click: a tap
        // requests the opposite of what this composition saw.
        val followed = vm.isFollowed.value
        Column {
            Button(onClick = { vm.follow(!followed) }) {
                Text(stringResource(if (followed) R.string.unfollow else R.string.follow))
            }
            LazyColumn(state = vm.listState) {
                // Each post becomes a showReplyItem card and a divider. No key is given, so items
                // are identified by position.
                items(vm.page.value) { post ->
                    showReplyItem(post, onUpdate)
                    HorizontalDivider()
                }
            }
        }
    }

    // A profile's view: its trust badge and name with the follow toggle (Edit on one's own), then its metadata
    // and about text.
    @JvmStatic
    @Composable
    fun showProfile(vm: ViewModelD, pubkey: String, onUpdate: (Any?) -> Unit) {
        // Keyed on pubkey, load and then sync run in order on the IO dispatcher. A new pubkey
        // cancels the running pair and starts over.
        LaunchedEffect(pubkey) { withContext(Dispatchers.IO) { vm.load(pubkey); vm.sync(pubkey) } }
        val state = vm.profile.collectAsState()
        // Until vm.profile holds this pubkey's profile, nothing is drawn. This also keeps a
        // previous pubkey's profile from showing.
        val profile = state.value?.takeIf { it.profile.pubkey == pubkey } ?: return
        // The context is cast to MainActivity. Any other context throws ClassCastException here.
        val launcher = (LocalContext.current as MainActivity).appContainer.launcherHolder.launcher
        Column(Modifier.padding(spacing().padding.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // FollowableHeader case 0 fills a 40 dp box and case 1 follows it in the row. The
                // weighted Spacer pushes NavigationBarLambda case 2 to the row's end.
                Box(Modifier.size(40.dp)) { FollowableHeader(profile, 0).invoke(currentComposer, 0) }
                FollowableHeader(profile, 1).invoke(currentComposer, 0)
                Spacer(Modifier.weight(1f))
                NavigationBarLambda(2, profile, launcher, onUpdate).invoke(this, currentComposer, 0)
            }
            ContentLambda(profile, 23, onUpdate).invoke(currentComposer, 0)
            ContentLambda(state, 24, onUpdate).invoke(currentComposer, 0)
        }
    }

    // The editor of one's own metadata: its nine fields start from the stored record; Save is enabled only
    // when one of them differs from it.
    @JvmStatic
    @Composable
    fun EditProfile(vm: ViewModelD, onUpdate: (Any?) -> Unit) {
        val context = LocalContext.current
        val container = (context as MainActivity).appContainer
        // Loads the own metadata once, for the key store's public key, on the IO dispatcher.
        LaunchedEffect(Unit) { withContext(Dispatchers.IO) { vm.load(container.keyStore.publicKey) } }
        val stored = vm.ownMetadata.value
        // Keyed on createdAt: the fields reset to the stored values when a record with another
        // createdAt arrives, and keep the user's edits otherwise. A missing value starts as empty
        // text.
        val fields = remember(stored?.createdAt) {
            listOf(stored?.name, stored?.displayName, stored?.about, stored?.picture, stored?.banner, stored?.website, stored?.nip05,
                stored?.lud16, stored?.lud06).map { mutableStateOf(TextFieldValue(it.orEmpty())) }
        }
        // Evaluated during composition on every pass, so Save follows the fields' current text.
        val changed = MetadataChangeDetector(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], fields[6], fields[7], fields[8], vm.ownMetadata).invoke() as Boolean
        // MetadataChangeDetector, MetadataPublishJob and ProfileSectionLambda all take the fields
        // in the order built above: index 0 is name and index 8 is lud06. Reordering the list
        // means changing all three calls.
        val save = MetadataPublishJob(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], fields[6], fields[7], fields[8], onUpdate, container.launcherHolder.launcher, context)
        Column {
            Button({ save.invoke() }, Modifier.padding(horizontal = spacing().padding.dp), enabled = changed) {
                Text(stringResource(R.string.profile_save))
            }
            ProfileSectionLambda(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], fields[6], fields[7], fields[8]).invoke(currentComposer, 0)
        }
    }

    /**
     * A row with header at the start and, at the end, a replies button that sends OpenThreadAction
     * with the post id, then footer and the vote row. SpaceBetween pushes the two parts apart, and
     * the Spacer keeps at least spacing().small between them.
     */
    @JvmStatic
    @Composable
    fun ShowVoteCard(
        id: String,
        pubkey: String,
        myVote: Vote,
        upVotes: Int,
        downVotes: Int,
        onUpdate: (Any?) -> Unit,
        header: @Composable () -> Unit = {},
        footer: @Composable () -> Unit = {}
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            header()
            Spacer(Modifier.width(spacing().small.dp))

            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton({ onUpdate(OpenThreadAction(id)) }) { Icon(Icons.Filled.Email, stringResource(R.string.feed_replies)) }
                footer()
                showPostVotes(id, pubkey, myVote, upVotes, downVotes, onUpdate)
            }
        }
    }

    /**
     * time is in seconds and is multiplied by 1000 for DateUtils, so 1,000,000 becomes
     * 1,000,000,000 ms. The text is remembered per time value and does not update as the clock
     * moves on.
     */
    @JvmStatic
    @Composable
    fun showRelativeTime(time: Long, modifier: Modifier = Modifier) {
        val context = LocalContext.current
        val timeString = remember(time) {
            DateUtils.getRelativeTimeSpanString(context, time * 1000).toString()
        }
        Text(
            text = timeString,
            modifier = modifier,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }

    // The author row of a post: trust badge, name, topic button, relative time and item actions.
    @JvmStatic
    @Composable
    fun EditTextContainer(
        parent: PostRecord,
        label: String?,
        onUpdate: (Any?) -> Unit,
        input: TaskInput = EventTaskInput(parent)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight with fill false lets this side shrink so the item actions keep their width.
            // Inside it, the topic button has its own weight, so a long topic label is what gives
            // way first.
            Row(
                modifier = Modifier.weight(1f, fill = false),
                verticalAlignment = Alignment.CenterVertically
            ) {
                showProfileAvatar(parent) { onUpdate(OpenProfileAction(parent.pubkey)) }
                // Without an author name, the first 8 characters of the pubkey are shown.
                Text(parent.authorName ?: parent.pubkey.take(8), fontWeight = FontWeight.Medium, maxLines = 1)
                // The topic button sends the label with a leading # to onUpdate as a plain String.
                if (label != null) {
                    TextButton(
                        { onUpdate("#$label") },
                        Modifier.weight(1f, fill = false).padding(start = spacing().small.dp)
                    ) { Text("#$label", maxLines = 1) }
                }
                Spacer(Modifier.width(spacing().small.dp))
                showRelativeTime(parent.createdAt)
            }
            Row(horizontalArrangement = Arrangement.End) {
                // input defaults to an EventTaskInput of the post, and ItemActions receives it
                // together with onUpdate.
                ItemActions(input, onUpdate)
            }
        }
    }

    /**
     * The first matching flag wins, in the order oneself, friend, trusted. For example, a friend
     * who is also trusted shows the Favorite icon. The author name, which may be null, is the
     * icon's content description.
     */
    @JvmStatic
    @Composable
    fun showProfileAvatar(
        profile: PostRecord,
        onClick: () -> Unit
    ) {
        val icon = when {
            profile.authorIsOneself -> Icons.Filled.Person
            profile.authorIsFriend -> Icons.Filled.Favorite
            profile.authorIsTrusted -> Icons.Filled.Check
            else -> Icons.Filled.AccountCircle
        }

        Icon(icon, profile.authorName, Modifier.clickable(onClick = onClick).padding(end = spacing().small.dp))
    }

    // The vote buttons of showPostVotes, restarted through ActionLambda (kind 0 up, 1 down).
    @JvmStatic
    fun UpvoteButton(postId: String, authorPubkey: String, myVote: Vote, upVotes: Int, downVotes: Int, onUpdate: Function1<Any?, Unit>, composer: Composer, changed: Int) {
        // No parameters are compared, so VoteButton runs whenever this group is restarted or the
        // caller recomposes it. upVotes and downVotes are kept only for the restart scope.
        composer.startRestartGroup(-1412376537)
        ComposeCalls.VoteButton(true, postId, authorPubkey, myVote, onUpdate, composer, 0)
        composer.endRestartGroup()?.updateScope(ActionLambda(postId, authorPubkey, myVote, upVotes, downVotes, onUpdate, changed, 0) as (Composer, Int) -> Unit)
    }

    @JvmStatic
    fun DownvoteButton(postId: String, authorPubkey: String, myVote: Vote, upVotes: Int, downVotes: Int, onUpdate: Function1<Any?, Unit>, composer: Composer, changed: Int) {
        composer.startRestartGroup(1760357034)
        ComposeCalls.VoteButton(false, postId, authorPubkey, myVote, onUpdate, composer, 0)
        composer.endRestartGroup()?.updateScope(ActionLambda(postId, authorPubkey, myVote, upVotes, downVotes, onUpdate, changed, 1) as (Composer, Int) -> Unit)
    }

    /**
     * selected is true when myVote matches this button's direction, and the tint stays neutral
     * unless selected. ClickAction gets the current vote, the post, the author, the remembered
     * vote sender and 0 for up or 1 for down.
     */
    @JvmStatic
    @Composable
    fun VoteButton(isUpvote: Boolean, postId: String, authorPubkey: String, myVote: Vote, onUpdate: (Any?) -> Unit) {
        val voteSender = rememberVoteSender(onUpdate)
        val selected = if (isUpvote) myVote is Upvote else myVote is Downvote
        val tint = when {
            !selected -> MaterialTheme.colorScheme.onSurfaceVariant
            isUpvote -> AppColors.upvote
            else -> AppColors.downvote
        }
        showVoteButton(
            isUpvote = isUpvote,
            selected = selected,
            tint = tint,
            description = stringResource(if (isUpvote) R.string.feed_upvote else R.string.feed_downvote),
            onClick = ClickAction(myVote, onUpdate, postId, authorPubkey, voteSender, if (isUpvote) 0 else 1)
        )
    }

    /**
     * Fills the available space with a centred Coming soon headline. Its color moves from accent
     * to downvote over 2 seconds and back over 2 more, repeating.
     */
    @JvmStatic
    @Composable
    fun showComingSoon() {
        val transition = rememberInfiniteTransition(label = "")
        val color by transition.animateColor(
            initialValue = AppColors.accent,
            targetValue = AppColors.downvote,
            animationSpec = infiniteRepeatable(tween(2000), RepeatMode.Reverse),
            label = "color"
        )
        Box(modifier = Modifier.fillMaxSize()) {
            Text(
                text = "Coming soon",
                modifier = Modifier.align(Alignment.Center),
                color = color,
                style = MaterialTheme.typography.headlineLarge
            )
        }
    }


    @JvmStatic
    @Composable
    fun AccountActions(
        account: Account,
        launcher: AccountLauncher,
        onAccountSelected: (Account) -> Unit,
    ) {
        val context = LocalContext.current

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            // launch gets the context to start the external signer, and useDefault switches back
            // without one. Any other account type leaves the row empty.
            when (account) {
                // Each account offers the other: the default one the external signer, the signer's the default keys.
                is DefaultAccount -> Button(onClick = { launcher.launch(context, onAccountSelected) }) {
                    Icon(Icons.Default.Add, contentDescription = stringResource(R.string.settings_external_signer))
                }

                is ExternalAccount -> Button(onClick = { launcher.useDefault(onAccountSelected) }) {
                    Icon(Icons.Default.Person, contentDescription = stringResource(R.string.settings_default_account))
                }

                else -> {}
            }
        }
    }

    @JvmStatic
    @JvmName("accountItem")
    @Composable
    fun AccountSection(
        account: Account,
        launcher: AccountLauncher,
        words: List<String>,
        onAccountSelected: (Account) -> Unit,
    ) {
        // The account row with its npub, its actions and the seed dialog (ComposableContent case 3).
        TitledContent(stringResource(R.string.settings_account)) {
            ComposableContent(account, words, onAccountSelected, launcher, 3).invoke(currentComposer, 0)
        }
    }


    /**
     * Starts LoadEffect once for vm, keyed on Unit, then shows ComposableContent case 5 with
     * friends, topics and relays inside ScreenScaffold.SnackbarScaffold. There is no skip test, so
     * the body runs on each call.
     */
    @JvmStatic
    fun VmSnackbarContent(vm: ListsViewModel, snackbar: SnackbarHostState, onTap: (Any?) -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(92271944)
        LaunchedEffectAdapter.launchedEffect(Unit, LoadEffect(vm, null), composer)
        val content = composableLambda(composer, 529332565, true, ComposableContent(onTap, vm.friends, vm.topics, vm.relays, 5))
        val shifted = changed shr 3
        // changed shr 3 lines up snackbar's bits 4–6 and onTap's bits 7–9 with the first two
        // slots. 0x180 sets the content lambda's slot, the third, to 6.
        ScreenScaffold.SnackbarScaffold(snackbar, onTap, content, composer, (shifted and 0x70) or ((shifted and 0xe) or 0x180))
        composer.endRestartGroup()?.updateScope { c, _ -> VmSnackbarContent(vm, snackbar, onTap, c, changed or 1) }
    }

    /**
     * A full-size lazy column with bottom padding from the theme, whose items come from
     * ListsContent. It does not compare its parameters, so every call runs the body.
     */
    @JvmStatic
    fun ListsColumn(friends: List<*>, topics: List<*>, relays: List<*>, onUpdate: (Any?) -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1736521049)
        LazyColumnAdapter.lazyColumn(Modifier.fillMaxSize(), null,
                PaddingValues(bottom = ThemeProvider.spacing(composer).padding.dp), false, null, null,
                null, false, app.screens.ListsContent(friends, topics, relays, onUpdate), composer, 6, 250)
        composer.endRestartGroup()?.updateScope { c, _ -> ListsColumn(friends, topics, relays, onUpdate, c, changed or 1) }
    }

    @JvmStatic
    fun ContentList(list: List<*>, filteredItemIds: List<*>, invalidTypes: Map<*, ConnectionState>, showInvalid: Boolean, scope: CoroutineScope, onToggle: Function1<*, *>, composer: Composer, changed: Int) {
        composer.startRestartGroup(-562012833)
        composer.startReplaceableGroup(1502368058)
        val changedMap = composer.changed(invalidTypes)
        var remembered = composer.rememberedValue()
        // Composer.Empty marks a slot that has never been written, which is the case on first
        // composition.
        if (changedMap || remembered == Composer.Empty) {
            // Keeps only the keys whose state is Connected, in the map's iteration order. A map of
            // one Connected and one Connecting entry yields a one-element list.
            remembered = invalidTypes.filterValues { it is Connected }.keys.toList()
            composer.updateRememberedValue(remembered)
        }
        val connectedAccounts = remembered as List<*>
        composer.endReplaceableGroup()
        LazyColumnAdapter.lazyColumn(Modifier.fillMaxSize(), null, null, false, null, null, null, false,
                LazyListBuilder(list, showInvalid, connectedAccounts, invalidTypes, scope, onToggle, filteredItemIds), composer, 6, 254)
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { nextComposer: Composer, _: Int ->
                ContentList(list, filteredItemIds, invalidTypes, showInvalid, scope, onToggle, nextComposer, changed or 1)
            }
        }
    }

    // A relay of the own list: its url and connection state, the read and write checkboxes
    // (app.screens.ContentLambda case 19) and its remove button.
    @JvmStatic
    @Composable
    fun ListItemRow(relay: Nip65Relay, connectionState: ConnectionState, isRemovable: Boolean, onUpdate: (Any?) -> Unit) {
        val trailing: @Composable () -> Unit = {
            IconButton(onClick = { onUpdate(UIEvent.RemoveRelay(relay.url)) }, enabled = isRemovable) {
                Icon(Icons.Default.Delete, stringResource(R.string.relays_remove))
            }
        }
        // defaults 2 marks onSelect as defaulted, so its null is not compared. The url text stays
        // clickable, but its handler calls nothing.
        @Suppress("UNCHECKED_CAST")
        showLabeledRow(relay.url, null, connectionState, ContentLambda(relay, 19, onUpdate) as Function2<Composer, Int, Unit>,
            trailing as Function2<Composer, Int, Unit>, currentComposer, 0, 2)
    }

    // The row that adds a relay by its url (ExpandListener).
    @JvmStatic
    @Composable
    fun AddRelayRow(scope: CoroutineScope, onUpdate: (Any?) -> Unit) {
        val input = remember { mutableStateOf("") }
        Row(Modifier.fillMaxWidth().padding(horizontal = spacing().screenPadding.dp), verticalAlignment = Alignment.CenterVertically) {
            TextField(value = input.value, onValueChange = { input.value = it }, modifier = Modifier.weight(1f), singleLine = true,
                placeholder = { Text("wss://") })
            // The text is trimmed and the field cleared right away, before the AddRelay event runs
            // on scope.
            IconButton(onClick = {
                val url = input.value.trim()
                input.value = ""
                scope.launch { onUpdate(UIEvent.AddRelay(url)) }
            }, enabled = input.value.isNotBlank()) {
                Icon(Icons.Default.Add, stringResource(R.string.relays_add))
            }
        }
    }

    /**
     * A screen under a TopAppBar, with content below it in SnackbarScaffold. Seven parameters each
     * own a three-bit slot, and defaults bits 1 to 64 mark them as defaulted. Only a defaulted
     * title is replaced, by null.
     */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    fun showSnackbar(
        hasChanges: Boolean, isSaving: Boolean, snackbar: SnackbarHostState, title: String?,
        onSave: () -> Unit, onUpdate: (Any?) -> Unit,
        content: Function2<Composer, Int, Unit>, composer: Composer,
        changed: Int, defaults: Int
    ) {
        composer.startRestartGroup(1475836169)

        // Change-tracking bits, three per parameter
        var dirty = if (defaults and 1 != 0) {
            changed or 6
        } else if (changed and 0xe == 0) {
            (if (composer.changed(hasChanges)) 4 else 2) or changed
        } else changed

        if (defaults and 2 != 0) {
            dirty = dirty or 0x30
        } else if (changed and 0x70 == 0) {
            dirty = dirty or (if (composer.changed(isSaving)) 32 else 16)
        }

        if (defaults and 4 != 0) {
            dirty = dirty or 0x180
        } else if (changed and 0x380 == 0) {
            dirty = dirty or (if (composer.changed(snackbar)) 256 else 128)
        }

        val titleDefault = defaults and 8
        var titleValue = title
        if (titleDefault != 0) {
            dirty = dirty or 0xc00
        } else if (changed and 0x1c00 == 0) {
            dirty = dirty or (if (composer.changed(title)) 2048 else 1024)
        }

        if (defaults and 0x10 != 0) {
            dirty = dirty or 0x6000
        } else if (changed and 0xe000 == 0) {
            dirty = dirty or (if (composer.changedInstance(onSave)) 16384 else 8192)
        }

        if (defaults and 0x20 != 0) {
            dirty = dirty or 196608
        } else if (changed and 0x70000 == 0) {
            dirty = dirty or (if (composer.changedInstance(onUpdate)) 131072 else 65536)
        }

        if (defaults and 0x40 != 0) {
            dirty = dirty or 1572864
        } else if (changed and 0x380000 == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 1048576 else 524288)
        }

        // 0x2db6db keeps bit 0 plus the lowest and highest bit of each of the seven slots. 599186
        // is 0x92492, which is 2 in every slot, so the body is skipped only when all slots read
        // unchanged and the composer is skipping.
        if (dirty and 0x2db6db == 599186 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (titleDefault != 0) {
                // titleValue, not title, is captured by the restart scope, so a restart repeats
                // the resolved title along with the original defaults.
                titleValue = null
            }
            val shownTitle = titleValue
            // The title bar: the title, and the save action or, while saving, a progress.
            val topBar: @Composable () -> Unit = {
                TopAppBar(title = { Text(shownTitle.orEmpty()) }, actions = {
                    if (isSaving) {
                        CircularProgressIndicator(Modifier.size(spacing().extraExtraLarge.dp))
                    } else {
                        IconButton(onClick = onSave, enabled = hasChanges) { Icon(Icons.Default.Check, stringResource(R.string.relays_save)) }
                    }
                })
            }
            // snackbar's slot moves from bits 7–9 to 1–3. 0xc30 sets the slots of the two composableLambda
            // arguments to 6, and the null third argument gets none.
            ComposeCalls.SnackbarScaffold(
                snackbar,
                composableLambda(composer, 1052491596, true, topBar),
                null,
                composableLambda(composer, 1175773262, true, { c: Composer, ch: Int -> content(c, ch and 0xe) }),
                composer,
                ((dirty shr 6) and 0xe) or 0xc30,
                4
            )
        }

        composer.endRestartGroup()?.updateScope { c, _ ->
            showSnackbar(hasChanges, isSaving, snackbar, titleValue, onSave, onUpdate, content, c, changed or 1, defaults)
        }
    }

    // The relays view: the own relays, the add-relay row and the suggestions (ButtonBarContent kind 0)
    // under a title bar whose action saves the list.
    @JvmStatic
    @Composable
    fun showSnackbarFor(
        vm: RelaysViewModel,
        snackbar: SnackbarHostState,
        onUpdate: (Any?) -> Unit,
    ) {
        val scope = rememberCoroutineScope()
        // Sends LoadRelays once, when the screen enters composition.
        LaunchedEffect(Unit) {
            onUpdate(UIEvent.LoadRelays)
        }

        val isRefreshing = vm.isRefreshing.value
        val title = stringResource(R.string.connect_reading_relays)
        val onSave = { onUpdate(UIEvent.SaveRelays) }
        // hasChanges is always true here, so Save is enabled whenever no refresh is running, and
        // isRefreshing swaps it for the progress indicator. changed and defaults are 0, so
        // showSnackbar compares every parameter itself.
        @Suppress("UNCHECKED_CAST")
        showSnackbar(
            true,
            isRefreshing,
            snackbar,
            title,
            onSave,
            onUpdate,
            composableLambda(currentComposer, -1227345718, true, ButtonBarContent(scope, onUpdate, vm.myRelays,
                vm.popularRelays, vm.connectionStatuses, vm.addIsEnabled)) as Function2<Composer, Int, Unit>,
            currentComposer, 0, 0
        )
    }


    // The card of a post or a reply: author row, subject, text, and the vote row with footer before the votes.
    @JvmStatic
    @Composable
    fun showReplyItem(post: PostRecord, onUpdate: (Any?) -> Unit, input: TaskInput = EventTaskInput(post), footer: @Composable () -> Unit = {}) {
        Column(Modifier.fillMaxWidth().padding(horizontal = spacing().screenPadding.dp, vertical = spacing().small.dp)) {
            EditTextContainer(post, post.myTopic, onUpdate, input)
            // A null subject adds no line, while the content text is always shown.
            if (post.subject != null) Text(post.subject, fontWeight = FontWeight.SemiBold)
            Text(post.content)
            // true maps to an upvote, false to a downvote and null to no vote.
            val myVote = when (post.myVote) { true -> Upvote; false -> Downvote; null -> NoVote }
            ShowVoteCard(post.id, post.pubkey, myVote, post.upvoteCount, post.downvoteCount, onUpdate, footer = footer)
        }
    }

    // Puts one vertical line per reply level before the content.
    @JvmStatic
    @Composable
    fun repeatWithSpacers(count: Int, content: @Composable () -> Unit) {
        // IntrinsicSize.Min gives the row the content's minimum height, so fillMaxHeight makes
        // each divider span the card rather than the screen. count 0 draws no line, and count 2
        // draws two before the content.
        Row(Modifier.height(IntrinsicSize.Min)) {
            for (i in 0 until count) {
                VerticalDivider(Modifier.fillMaxHeight().padding(start = spacing().padding.dp, end = spacing().small.dp))
            }
            content()
        }
    }

    @JvmStatic
    @Composable
    fun ShowRepliesButton(count: Int, onShowReplies: () -> Unit) {
        // The indicator shows from the tap until the loaded replies replace the button.
        val loading = remember { mutableStateOf(false) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton({ loading.value = true; onShowReplies() }) { TextButtonContent(count).invoke(this, currentComposer, 0) }
            if (loading.value) CircularProgressIndicator(Modifier.size(spacing().padding.dp))
        }
    }

    // The thread view: the root post, then the replies shown, each at its level.
    @JvmStatic
    @Composable
    fun RepliesSection(vm: ViewModelF, onUpdate: (Any?) -> Unit) {
        val root = vm.root.value
        val replies = vm.replies.value
        LazyColumn(Modifier.fillMaxSize(), vm.listState) {
            // The root card appears only once vm.root has a value, and replies are listed even
            // before that.
            if (root != null) item {
                showReplyItem(root, onUpdate)
                HorizontalDivider()
            }
            items(replies.size) { index ->
                val reply = replies[index]
                val post = reply.reply.post
                // reply.level sets the number of divider lines, and reply.reply is passed as the
                // TaskInput for the card's item actions.
                repeatWithSpacers(reply.level) {
                    showReplyItem(post, onUpdate, reply.reply) {
                        // The button appears only when the post has replies that have not been
                        // loaded yet. vm.showReplies receives the whole reply entry, not only the
                        // post.
                        if (post.replyCount > 0 && !reply.hasLoadedReplies) ShowRepliesButton(post.replyCount) { vm.showReplies(reply) }
                    }
                }
            }
        }
    }

    /** A streamlined version of Compose's TextField. */
    @Composable
    fun SearchField(
        scope: CoroutineScope,
        onUpdate: (String) -> Unit
    ) {
        // The text is held only here. submit first clears focus, which closes the keyboard, then
        // launches onUpdate with the current text on scope. The search button is enabled only for
        // non-blank text, and the keyboard's Done action calls submit as well.
        var text by remember { mutableStateOf("") }
        val focusManager = LocalFocusManager.current
        val submit: () -> Unit = {
            focusManager.clearFocus()
            scope.launch { onUpdate(text) }
        }
        TextField(
            modifier = Modifier.fillMaxWidth(),
            value = text,
            placeholder = { Text("Search") },
            trailingIcon = {
                IconButton(onClick = submit, enabled = text.isNotBlank()) {
                    Icon(Icons.Default.Search, contentDescription = null)
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { submit() }),
            onValueChange = { newText ->
                text = newText
            }
        )
    }

    /**
     * A check-icon text button that passes value to onSelect on each tap. modifier comes first in
     * the parameter list, so callers that leave it out must name value and onSelect.
     */
    @JvmStatic
    @Composable
    fun SelectButton(
        modifier: Modifier = Modifier,
        value: String,
        onSelect: (String) -> Unit
    ) {
        TextButton(onClick = { onSelect(value) }, modifier = modifier) {
            Icon(imageVector = Icons.Default.Check, contentDescription = null)
        }
    }
}
