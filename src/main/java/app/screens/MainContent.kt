/*
 * Serves as one shared two-argument lambda body. invoke casts its arguments to a Composer and a
 * changed mask and hands kinds 10 to 17 to content(), which here composes only kind 12. Kind 12
 * builds the app's root: it resolves a ViewModelStoreOwner and creates thirteen screen view
 * models, A through M, from the captured MainActivity's app container. It bundles them into
 * AppViewModels and then builds a DeepLinkViewModel from them. It handles a nostr: launch intent
 * once per link, stores a remembered launcher in the app container's holder (which ItemActions
 * reads) and finally composes RootScreen. The replaceable groups must open and close in the order
 * written.
 */
package app.screens

import adapters.LazyListStateAdapter
import account.AppViewModels
import account.ViewModelFactory
import account.ViewModelFactoryWithState
import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import app.viewmodel.ViewModelOwnerResolver
import com.dluvian.voyage.MainActivity
import kotlin.jvm.internal.Lambda
import ui.DeepLinkViewModel
import ui.DeepLinkViewModelInitializer
import ui.PlatformActions
import viewmodel.ViewModelA
import viewmodel.ViewModelB
import viewmodel.ViewModelC
import viewmodel.ViewModelD
import viewmodel.ViewModelE
import viewmodel.ViewModelF
import viewmodel.ViewModelG
import viewmodel.ViewModelH
import viewmodel.ViewModelI
import viewmodel.ViewModelJ
import viewmodel.ViewModelK
import viewmodel.ViewModelL
import viewmodel.ViewModelM

// Shared body of several two-argument lambdas: kind selects the lambda, captured is the value it captured.
class MainContent(@JvmField val kind: Int, @JvmField val captured: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Each branch first tests the changed mask. When (changed and 0xb) equals 2 and skipping on the
     * composer is true, it calls skipToGroupEnd() and returns without running the body.
     */
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    fun content(composer: Composer, changed: Int) {
        // Kind 12 is the single branch of this when; it composes the whole root screen.
        when (kind) {
            12 -> {
                // Example: changed = 0 gives 0, so the body always runs; changed = 2 gives 2, so
                // skipping is consulted. Bits outside 0xb do not matter: changed = 6 also gives 2.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        // A skipped pass leaves the view models, the intent check and the launcher
                        // write from the previous run in place; none of them is redone.
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // A context that is not an Activity yields null here, and that null is passed on
                // to ActivityOrListLambda.
                val context = composer.consume(LocalContext)
                val activity = context as? Activity
                // The possibly null activity is wrapped with the selector 10 and is later handed
                // only to the deep-link initializer.
                val activityCallback = ActivityOrListLambda(10, activity)
                // captured must be a MainActivity; any other value throws ClassCastException here,
                // before the outer replaceable group is opened.
                val mainActivity = captured as MainActivity
                // This one container is passed to every view model initializer below, so all
                // thirteen view models are built from the same container.
                val appContainer = mainActivity.appContainer

                // Builds every screen view model through the app container
                composer.startReplaceableGroup(-1553580551)
                // The four list states are remembered in the order A, E, G, F; keep that order.
                val listStateA = LazyListStateAdapter.rememberLazyListState(composer)
                // E, G and F each get their own remembered state, as A does; B to D and H to M
                // take none.
                val listStateE = LazyListStateAdapter.rememberLazyListState(composer)
                val listStateG = LazyListStateAdapter.rememberLazyListState(composer)
                val listStateF = LazyListStateAdapter.rememberLazyListState(composer)

                // ViewModelFactoryWithState pairs each list state with a number: A 0, E 1, F 2, G
                // 3. A new initializer object is constructed on every run of this body.
                val initializerA = ViewModelFactoryWithState<ViewModelA>(appContainer, listStateA, 0)
                // Each view model gets its own replaceable group with the same key 419377738,
                // closed right after its lookup. A start without its matching endReplaceableGroup
                // would leave the composer's group stack unbalanced.
                composer.startReplaceableGroup(419377738)
                // Without a ViewModelStoreOwner in the composition this throws
                // IllegalStateException with the message below.
                val ownerA = checkNotNull(ViewModelOwnerResolver.resolveOwner(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                // The factory knows only ViewModelA::class and holds the initializer built above,
                // which carries the app container and listStateA.
                val factoryA = viewModelFactory { addInitializer(ViewModelA::class, initializerA) }
                // An owner that provides default creation extras passes them to the factory; any
                // other owner gets empty extras.
                val extrasA = if (ownerA is HasDefaultViewModelProviderFactory) {
                    ownerA.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                // The result is cast to the requested class, so the initializer must produce an
                // instance of it or the cast throws.
                val resultA = ComposableBridges.viewModel(ViewModelA::class.java, ownerA, factoryA, extrasA, composer)
                // Ends A's group; the next view model opens a fresh group with the same key.
                composer.endReplaceableGroup()
                val viewModelA = resultA as ViewModelA

                // Without a list state, ViewModelFactory takes only the container and a number: B
                // 4, C 5, D 6, H 7, I 8, then J 0, K 1, L 2, M 3. The numbers 0 to 3 recur with a
                // different factory class than A, E, F and G use.
                val initializerB = ViewModelFactory<ViewModelB>(appContainer, 4)
                composer.startReplaceableGroup(419377738)
                // The owner is looked up again inside each group instead of reusing ownerA, so
                // every lookup runs under its own group.
                val ownerB = checkNotNull(ViewModelOwnerResolver.resolveOwner(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factoryB = viewModelFactory { addInitializer(ViewModelB::class, initializerB) }
                val extrasB = if (ownerB is HasDefaultViewModelProviderFactory) {
                    ownerB.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                // The class passed here, the class the factory was given and the cast below all
                // name ViewModelB; changing one of them alone breaks the lookup or the cast.
                val resultB = ComposableBridges.viewModel(ViewModelB::class.java, ownerB, factoryB, extrasB, composer)
                composer.endReplaceableGroup()
                val viewModelB = resultB as ViewModelB

                val initializerC = ViewModelFactory<ViewModelC>(appContainer, 5)
                composer.startReplaceableGroup(419377738)
                val ownerC = checkNotNull(ViewModelOwnerResolver.resolveOwner(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factoryC = viewModelFactory { addInitializer(ViewModelC::class, initializerC) }
                val extrasC = if (ownerC is HasDefaultViewModelProviderFactory) {
                    ownerC.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val resultC = ComposableBridges.viewModel(ViewModelC::class.java, ownerC, factoryC, extrasC, composer)
                composer.endReplaceableGroup()
                val viewModelC = resultC as ViewModelC

                val initializerD = ViewModelFactory<ViewModelD>(appContainer, 6)
                composer.startReplaceableGroup(419377738)
                val ownerD = checkNotNull(ViewModelOwnerResolver.resolveOwner(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factoryD = viewModelFactory { addInitializer(ViewModelD::class, initializerD) }
                val extrasD = if (ownerD is HasDefaultViewModelProviderFactory) {
                    ownerD.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val resultD = ComposableBridges.viewModel(ViewModelD::class.java, ownerD, factoryD, extrasD, composer)
                composer.endReplaceableGroup()
                val viewModelD = resultD as ViewModelD

                // E is the first view model after A to take a list state: listStateE, the second
                // state remembered, with number 1.
                val initializerE = ViewModelFactoryWithState<ViewModelE>(appContainer, listStateE, 1)
                composer.startReplaceableGroup(419377738)
                val ownerE = checkNotNull(ViewModelOwnerResolver.resolveOwner(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factoryE = viewModelFactory { addInitializer(ViewModelE::class, initializerE) }
                val extrasE = if (ownerE is HasDefaultViewModelProviderFactory) {
                    ownerE.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val resultE = ComposableBridges.viewModel(ViewModelE::class.java, ownerE, factoryE, extrasE, composer)
                composer.endReplaceableGroup()
                val viewModelE = resultE as ViewModelE

                // F takes listStateF, the fourth state remembered, with number 2.
                val initializerF = ViewModelFactoryWithState<ViewModelF>(appContainer, listStateF, 2)
                composer.startReplaceableGroup(419377738)
                val ownerF = checkNotNull(ViewModelOwnerResolver.resolveOwner(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factoryF = viewModelFactory { addInitializer(ViewModelF::class, initializerF) }
                val extrasF = if (ownerF is HasDefaultViewModelProviderFactory) {
                    ownerF.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val resultF = ComposableBridges.viewModel(ViewModelF::class.java, ownerF, factoryF, extrasF, composer)
                composer.endReplaceableGroup()
                val viewModelF = resultF as ViewModelF

                // G takes listStateG, the third state remembered, with number 3. The remember
                // order A, E, G, F therefore differs from the numbering 0, 1, 2, 3 of A, E, F, G.
                val initializerG = ViewModelFactoryWithState<ViewModelG>(appContainer, listStateG, 3)
                composer.startReplaceableGroup(419377738)
                val ownerG = checkNotNull(ViewModelOwnerResolver.resolveOwner(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factoryG = viewModelFactory { addInitializer(ViewModelG::class, initializerG) }
                val extrasG = if (ownerG is HasDefaultViewModelProviderFactory) {
                    ownerG.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val resultG = ComposableBridges.viewModel(ViewModelG::class.java, ownerG, factoryG, extrasG, composer)
                composer.endReplaceableGroup()
                val viewModelG = resultG as ViewModelG

                val initializerH = ViewModelFactory<ViewModelH>(appContainer, 7)
                composer.startReplaceableGroup(419377738)
                val ownerH = checkNotNull(ViewModelOwnerResolver.resolveOwner(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factoryH = viewModelFactory { addInitializer(ViewModelH::class, initializerH) }
                val extrasH = if (ownerH is HasDefaultViewModelProviderFactory) {
                    ownerH.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val resultH = ComposableBridges.viewModel(ViewModelH::class.java, ownerH, factoryH, extrasH, composer)
                composer.endReplaceableGroup()
                val viewModelH = resultH as ViewModelH

                val initializerI = ViewModelFactory<ViewModelI>(appContainer, 8)
                composer.startReplaceableGroup(419377738)
                val ownerI = checkNotNull(ViewModelOwnerResolver.resolveOwner(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factoryI = viewModelFactory { addInitializer(ViewModelI::class, initializerI) }
                val extrasI = if (ownerI is HasDefaultViewModelProviderFactory) {
                    ownerI.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val resultI = ComposableBridges.viewModel(ViewModelI::class.java, ownerI, factoryI, extrasI, composer)
                composer.endReplaceableGroup()
                val viewModelI = resultI as ViewModelI

                // J starts the second run of ViewModelFactory numbers at 0, after I's 8.
                val initializerJ = ViewModelFactory<ViewModelJ>(appContainer, 0)
                composer.startReplaceableGroup(419377738)
                val ownerJ = checkNotNull(ViewModelOwnerResolver.resolveOwner(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factoryJ = viewModelFactory { addInitializer(ViewModelJ::class, initializerJ) }
                val extrasJ = if (ownerJ is HasDefaultViewModelProviderFactory) {
                    ownerJ.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val resultJ = ComposableBridges.viewModel(ViewModelJ::class.java, ownerJ, factoryJ, extrasJ, composer)
                composer.endReplaceableGroup()
                val viewModelJ = resultJ as ViewModelJ

                val initializerK = ViewModelFactory<ViewModelK>(appContainer, 1)
                composer.startReplaceableGroup(419377738)
                val ownerK = checkNotNull(ViewModelOwnerResolver.resolveOwner(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factoryK = viewModelFactory { addInitializer(ViewModelK::class, initializerK) }
                val extrasK = if (ownerK is HasDefaultViewModelProviderFactory) {
                    ownerK.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val resultK = ComposableBridges.viewModel(ViewModelK::class.java, ownerK, factoryK, extrasK, composer)
                composer.endReplaceableGroup()
                val viewModelK = resultK as ViewModelK

                val initializerL = ViewModelFactory<ViewModelL>(appContainer, 2)
                composer.startReplaceableGroup(419377738)
                val ownerL = checkNotNull(ViewModelOwnerResolver.resolveOwner(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factoryL = viewModelFactory { addInitializer(ViewModelL::class, initializerL) }
                val extrasL = if (ownerL is HasDefaultViewModelProviderFactory) {
                    ownerL.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val resultL = ComposableBridges.viewModel(ViewModelL::class.java, ownerL, factoryL, extrasL, composer)
                composer.endReplaceableGroup()
                val viewModelL = resultL as ViewModelL

                val initializerM = ViewModelFactory<ViewModelM>(appContainer, 3)
                composer.startReplaceableGroup(419377738)
                val ownerM = checkNotNull(ViewModelOwnerResolver.resolveOwner(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factoryM = viewModelFactory { addInitializer(ViewModelM::class, initializerM) }
                val extrasM = if (ownerM is HasDefaultViewModelProviderFactory) {
                    ownerM.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val resultM = ComposableBridges.viewModel(ViewModelM::class.java, ownerM, factoryM, extrasM, composer)
                composer.endReplaceableGroup()
                val viewModelM = resultM as ViewModelM

                // AppViewModels takes its view models by position, so the order A through M must
                // match its constructor.
                val appViewModels = AppViewModels(
                    viewModelA,
                    viewModelB,
                    viewModelC,
                    viewModelD,
                    viewModelE,
                    viewModelF,
                    viewModelG,
                    viewModelH,
                    viewModelI,
                    viewModelJ,
                    viewModelK,
                    viewModelL,
                    viewModelM
                )
                // Closes the outer group -1553580551 opened before the list states. That group
                // wraps the four remembered states and the thirteen view model groups, while the
                // deep-link group below sits outside it.
                composer.endReplaceableGroup()

                // This is built after AppViewModels because its initializer receives them, along
                // with the activity and the activity callback.
                val initializerDeepLink = DeepLinkViewModelInitializer(appViewModels, mainActivity, activityCallback, 19)
                // This uses the same owner lookup and group key as the screen view models, but the
                // group is opened after the outer group has closed.
                composer.startReplaceableGroup(419377738)
                val ownerDeepLink = checkNotNull(ViewModelOwnerResolver.resolveOwner(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                // This factory knows only DeepLinkViewModel::class, with the initializer that
                // carries appViewModels, mainActivity and activityCallback.
                val factoryDeepLink = viewModelFactory {
                    addInitializer(DeepLinkViewModel::class, initializerDeepLink)
                }
                val extrasDeepLink = if (ownerDeepLink is HasDefaultViewModelProviderFactory) {
                    ownerDeepLink.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val resultDeepLink = ComposableBridges.viewModel(
                    DeepLinkViewModel::class.java,
                    ownerDeepLink,
                    factoryDeepLink,
                    extrasDeepLink,
                    composer
                )
                composer.endReplaceableGroup()
                // deepLinkViewModel is used three times below: for lastDeepLink, for
                // launcherCallback and as RootScreen's argument.
                val deepLinkViewModel = resultDeepLink as DeepLinkViewModel

                // Opens a nostr: link the activity was launched with, once per link
                val intent = mainActivity.intent
                // Only intents with the exact scheme "nostr" are handled. A missing data URI or
                // scheme-specific part is ignored.
                if (intent.scheme == "nostr") {
                    // For data such as nostr:abc, schemeSpecificPart is abc. A null data URI makes
                    // this null, and nothing is handled.
                    val schemeSpecificPart = intent.data?.schemeSpecificPart
                    // The link is recorded before it is handled, so running this body again with
                    // the same intent does not handle it a second time. A different link replaces
                    // the record.
                    if (schemeSpecificPart != null && deepLinkViewModel.lastDeepLink != schemeSpecificPart) {
                        deepLinkViewModel.lastDeepLink = schemeSpecificPart
                        deepLinkViewModel.handleDeepLink(schemeSpecificPart)
                    }
                }
                // The launcher is written to the shared holder on every run of this body, so the
                // holder keeps the one from the latest run.
                val launcher = PlatformActions.rememberLauncher(deepLinkViewModel.launcherCallback, composer, 0)
                // ItemActions reads this holder each time it composes a post menu, so its menu
                // items get the launcher from the latest run of this body.
                mainActivity.appContainer.launcherHolder.launcher = launcher
                // RootScreen receives only deepLinkViewModel and changed 8. The thirteen view
                // models are not passed to it directly; appViewModels went to the deep-link
                // initializer.
                ComposableBridges.RootScreen(deepLinkViewModel, composer, 8)
            }

        }
    }

    /**
     * invoke expects p1 to be a Composer and p2 a Number, which is narrowed to Int as content()'s
     * changed mask. Any other argument type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // 10 to 17 go through content(). The other cases of this merged class are library code that
        // nothing in the app builds; they stand in MainContent.2.kt, out of the build.
        when (kind) {
            // Kinds 10 to 17 each run the same two lines; they differ only in the kind value that
            // content() reads.
            10 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            11 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            // Kind 12 is the branch whose content() call builds the root screen.
            12 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            13 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            14 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            15 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            16 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            // 17 is the last routed kind. Any kind below 10 or above 17 reaches the else branch
            // and throws NoWhenBranchMatchedException instead of returning.
            17 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
