/*
 * Packs several unrelated roles into one object made of an int tag and an untyped payload: each
 * constructor picks the pairing, and each method casts the payload to the type its role needs. As
 * an item source it serves anchors built from item sizes, a single anchor or a fixed item. As a
 * layout helper it measures a child's outer edges including drag boundaries and margins. As a key
 * handler it maps key events to editing actions, and as an int buffer it appends triples or quads,
 * pops ints and sorts triples in place. The tag and payload must be set together, because a method
 * meant for another role finds the wrong payload and throws.
 */
package app.tagged;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.input.key.Key_androidKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import animation.Anchor;
import animation.Item;
import animation.ItemSizes;
import animation.ItemSource;
import collections.Collections2;
import functions.KeyCallback;
import keyinput.KeyCodeMatcher;
import keyinput.KeyEventWrapper;
import layout.SheetAnchor;
import layout.SheetLayoutParams;
import layout.ViewListener;
import provider.ItemProvider;
import ranges.IntIterator;
import ranges.IntRange;
import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TaggedHolder implements KeyHandler, ViewListener, ItemSource, ItemProvider {
    // Variant tag, sheet state or element count, depending on how the holder is used
    public int value;
    /**
     * Payload whose runtime type must match the current role: a List of anchors, an Anchor, an
     * Item, a BottomSheetBehavior, a SheetAnchor, a KeyCallback, a KeyHandler, a List read by
     * hasMore, or an int array.
     */
    public Object data;

    /**
     * Pairs any tag with any payload, for roles such as the sheet tap, the edge methods and key
     * mapping, whose payload types the other constructors don't take as parameters.
     */
    public TaggedHolder(int value, Object data) {
        this.value = value;
        this.data = data;
    }

    /**
     * Starts an empty int buffer: value is 0, so the whole array is spare capacity until
     * appendTriple or appendQuad fill it and double it when needed.
     */
    public TaggedHolder(int capacity) {
        this.data = new int[capacity];
    }

    /**
     * Builds one Anchor per item index from 0 up to but excluding itemSizes.count(), each with the
     * shared damping ratio and stiffness and that item's size. Tag 0 makes getItem look them up by
     * position, so with a count of 0 every getItem call throws on the empty list.
     */
    public TaggedHolder(float dampingRatio, float stiffness, ItemSizes itemSizes) {
        this.value = 0;
        IntRange intRange = Intrinsics.until(0, itemSizes.count());
        ArrayList arrayList = new ArrayList(itemSizes.count());
        IntIterator it = intRange.iterator();
        while (it.hasNext) {
            arrayList.add(new Anchor(dampingRatio, stiffness, itemSizes.sizeAt(it.nextInt())));
        }
        this.data = arrayList;
    }

    /**
     * Tag 1 makes getItem return this one anchor for every position; its size argument is fixed
     * rather than taken from any item.
     */
    public TaggedHolder(float dampingRatio, float stiffness) {
        this.value = 1;
        this.data = new Anchor(dampingRatio, stiffness, 0.01f);
    }

    /**
     * Tag 2 falls into getItem's default branch, which hands back this item whatever the position.
     */
    public TaggedHolder(Item item) {
        this.value = 2;
        this.data = item;
    }

    /**
     * Leaves value at 0 and data null; the public fields must be assigned before use, since most
     * methods dereference data.
     */
    public TaggedHolder() {
    }

    /**
     * Moves the sheet held in data to the state stored in value, and reports the tap as handled by
     * always returning true.
     */
    @Override
    public boolean onViewTapped(View view) {
        ((BottomSheetBehavior) this.data).setState(this.value);
        return true;
    }

    /**
     * Tag 0 indexes the anchor list, so position must lie between 0 and count minus 1; tags 1 and
     * 2 ignore position entirely.
     */
    public Item getItem(int position) {
        switch (this.value) {
            case 0:
                return (Anchor) ((List) this.data).get(position);
            case 1:
                return (Anchor) this.data;
            default:
                return (Item) this.data;
        }
    }

    /**
     * Returns the far edge of the child's drag area: with tag 0 the right edge plus its right drag
     * boundary and right margin, otherwise the bottom edge plus the bottom equivalents. Example:
     * right 200, boundary 16 and margin 8 give 224.
     */
    public int getEndEdge(View view) {
        switch (this.value) {
            case 0: {
                // The view's layout params must be SheetLayoutParams, and data must be a non-null
                // SheetAnchor, or the casts and getClass call below throw.
                ViewGroup.MarginLayoutParams marginLayoutParams = (SheetLayoutParams) view.getLayoutParams();
                ((SheetAnchor) this.data).getClass();
                return view.getRight() + ((SheetLayoutParams) view.getLayoutParams()).dragBoundaries.right + marginLayoutParams.rightMargin;
            }
            default: {
                ViewGroup.MarginLayoutParams marginLayoutParams = (SheetLayoutParams) view.getLayoutParams();
                ((SheetAnchor) this.data).getClass();
                return view.getBottom() + ((SheetLayoutParams) view.getLayoutParams()).dragBoundaries.bottom + marginLayoutParams.bottomMargin;
            }
        }
    }

    /**
     * Mirror of getEndEdge for the near side: tag 0 subtracts the left drag boundary and left
     * margin from the left edge, other tags do the same from the top. Example: left 40, boundary
     * 16 and margin 8 give 16.
     */
    public int getStartEdge(View view) {
        switch (this.value) {
            case 0: {
                ViewGroup.MarginLayoutParams marginLayoutParams = (SheetLayoutParams) view.getLayoutParams();
                ((SheetAnchor) this.data).getClass();
                return view.getLeft() - ((SheetLayoutParams) view.getLayoutParams()).dragBoundaries.left - marginLayoutParams.leftMargin;
            }
            default: {
                ViewGroup.MarginLayoutParams marginLayoutParams = (SheetLayoutParams) view.getLayoutParams();
                ((SheetAnchor) this.data).getClass();
                return view.getTop() - ((SheetLayoutParams) view.getLayoutParams()).dragBoundaries.top - marginLayoutParams.topMargin;
            }
        }
    }

    /**
     * Tag 0 classifies with the KeyCallback in data and returns null when nothing matches. Every
     * other tag first tries word, paragraph, line and deletion shortcuts for Ctrl, Shift and Alt,
     * then falls back to the KeyHandler in data. Modifier checks run from most to least specific,
     * so Ctrl with Shift never reaches the Ctrl-only table.
     */
    @Override
    public EditAction mapKeyToAction(KeyEvent keyEvent) {
        EditAction action;
        EditAction deletePrevChar = EditAction.DELETE_PREV_CHAR;
        // The default branch leaves this null when no shortcut matches, which is what triggers the
        // fallback handler.
        EditAction defaultAction = null;
        EditAction redo = EditAction.REDO;
        switch (this.value) {
            case 0:
                KeyCallback keyCallback = (KeyCallback) this.data;
                // The callback's answer splits the event three ways: true with Shift goes to the
                // undo-key check at the bottom, true without Shift to the shortcut table, and
                // false to the Shift and plain navigation tables.
                if (!((Boolean) keyCallback.onKey(new KeyEventWrapper(keyEvent))).booleanValue() || !keyEvent.isShiftPressed()) {
                    // The callback runs a second time for the same event here, and this branch
                    // follows that second answer.
                    if (((Boolean) keyCallback.onKey(new KeyEventWrapper(keyEvent))).booleanValue()) {
                        long key = Key_androidKt.Key(keyEvent.getKeyCode());
                        // First match wins: COPY_KEY and COPY_ALT_KEY both yield COPY, and a key
                        // in none of these checks yields null.
                        if (KeyCodeMatcher.matches(key, KeyMap.COPY_KEY)) {
                            action = EditAction.COPY;
                        } else if (KeyCodeMatcher.matches(key, KeyMap.COPY_ALT_KEY)) {
                            action = EditAction.COPY;
                        } else if (KeyCodeMatcher.matches(key, KeyMap.PASTE_KEY)) {
                            action = EditAction.PASTE;
                        } else if (KeyCodeMatcher.matches(key, KeyMap.CUT_KEY)) {
                            action = EditAction.CUT;
                        } else if (KeyCodeMatcher.matches(key, KeyMap.SELECT_ALL_KEY)) {
                            action = EditAction.SELECT_ALL;
                        } else if (KeyCodeMatcher.matches(key, KeyMap.REDO_KEY)) {
                            action = redo;
                        } else if (KeyCodeMatcher.matches(key, KeyMap.UNDO_KEY)) {
                            action = EditAction.UNDO;
                        } else {
                            action = null;
                        }
                    } else {
                        // With the callback false, Ctrl, with or without Shift, yields null, so
                        // Ctrl combinations never reach the navigation tables below.
                        if (keyEvent.isCtrlPressed()) {
                            action = null;
                        } else if (keyEvent.isShiftPressed()) {
                            long key = Key_androidKt.Key(keyEvent.getKeyCode());
                            if (KeyCodeMatcher.matches(key, KeyMap.LEFT_KEY)) {
                                action = EditAction.SELECT_LEFT_CHAR;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.RIGHT_KEY)) {
                                action = EditAction.SELECT_RIGHT_CHAR;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.UP_KEY)) {
                                action = EditAction.SELECT_UP;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.DOWN_KEY)) {
                                action = EditAction.SELECT_DOWN;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.PAGE_UP_KEY)) {
                                action = EditAction.SELECT_PAGE_UP;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.PAGE_DOWN_KEY)) {
                                action = EditAction.SELECT_PAGE_DOWN;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.LINE_START_KEY)) {
                                action = EditAction.SELECT_LINE_START;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.LINE_END_KEY)) {
                                action = EditAction.SELECT_LINE_END;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.COPY_ALT_KEY)) {
                                action = EditAction.PASTE;
                            } else {
                                action = null;
                            }
                        } else {
                            // Unmodified keys cover caret moves, new line, both deletions, tab and
                            // the alternate paste, cut and copy keys.
                            long key = Key_androidKt.Key(keyEvent.getKeyCode());
                            if (KeyCodeMatcher.matches(key, KeyMap.LEFT_KEY)) {
                                action = EditAction.LEFT_CHAR;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.RIGHT_KEY)) {
                                action = EditAction.RIGHT_CHAR;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.UP_KEY)) {
                                action = EditAction.UP;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.DOWN_KEY)) {
                                action = EditAction.DOWN;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.PAGE_UP_KEY)) {
                                action = EditAction.PAGE_UP;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.PAGE_DOWN_KEY)) {
                                action = EditAction.PAGE_DOWN;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.LINE_START_KEY)) {
                                action = EditAction.LINE_START;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.LINE_END_KEY)) {
                                action = EditAction.LINE_END;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.ENTER_KEY)) {
                                action = EditAction.NEW_LINE;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.BACKSPACE_KEY)) {
                                action = deletePrevChar;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.DELETE_KEY)) {
                                action = EditAction.DELETE_NEXT_CHAR;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.PASTE_ALT_KEY)) {
                                action = EditAction.PASTE;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.CUT_ALT_KEY)) {
                                action = EditAction.CUT;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.COPY_ALT2_KEY)) {
                                action = EditAction.COPY;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.TAB_KEY)) {
                                action = EditAction.TAB;
                            } else {
                                action = null;
                            }
                        }
                    }
                } else if (KeyCodeMatcher.matches(Key_androidKt.Key(keyEvent.getKeyCode()), KeyMap.UNDO_KEY)) {
                    action = redo;
                } else {
                    action = null;
                }
                return action;
            default:
                // Ctrl with Shift selects by word or paragraph, e.g. LEFT_KEY gives
                // SELECT_LEFT_WORD; an unmatched key leaves defaultAction null and goes to the
                // wrapped handler.
                if (keyEvent.isShiftPressed() && keyEvent.isCtrlPressed()) {
                    long key = Key_androidKt.Key(keyEvent.getKeyCode());
                    if (KeyCodeMatcher.matches(key, KeyMap.LEFT_KEY)) {
                        defaultAction = EditAction.SELECT_LEFT_WORD;
                    } else if (KeyCodeMatcher.matches(key, KeyMap.RIGHT_KEY)) {
                        defaultAction = EditAction.SELECT_RIGHT_WORD;
                    } else if (KeyCodeMatcher.matches(key, KeyMap.UP_KEY)) {
                        defaultAction = EditAction.SELECT_PREV_PARAGRAPH;
                    } else if (KeyCodeMatcher.matches(key, KeyMap.DOWN_KEY)) {
                        defaultAction = EditAction.SELECT_NEXT_PARAGRAPH;
                    }
                } else if (keyEvent.isCtrlPressed()) {
                    // Ctrl alone moves or deletes by word or paragraph; CTRL_PASS_KEY deletes a
                    // single previous character, while BACKSPACE_KEY deletes a whole word.
                    long key = Key_androidKt.Key(keyEvent.getKeyCode());
                    if (KeyCodeMatcher.matches(key, KeyMap.LEFT_KEY)) {
                        defaultAction = EditAction.LEFT_WORD;
                    } else if (KeyCodeMatcher.matches(key, KeyMap.RIGHT_KEY)) {
                        defaultAction = EditAction.RIGHT_WORD;
                    } else if (KeyCodeMatcher.matches(key, KeyMap.UP_KEY)) {
                        defaultAction = EditAction.PREV_PARAGRAPH;
                    } else if (KeyCodeMatcher.matches(key, KeyMap.DOWN_KEY)) {
                        defaultAction = EditAction.NEXT_PARAGRAPH;
                    } else if (KeyCodeMatcher.matches(key, KeyMap.CTRL_PASS_KEY)) {
                        defaultAction = deletePrevChar;
                    } else if (KeyCodeMatcher.matches(key, KeyMap.DELETE_KEY)) {
                        defaultAction = EditAction.DELETE_NEXT_WORD;
                    } else if (KeyCodeMatcher.matches(key, KeyMap.BACKSPACE_KEY)) {
                        defaultAction = EditAction.DELETE_PREV_WORD;
                    } else if (KeyCodeMatcher.matches(key, KeyMap.DESELECT_KEY)) {
                        defaultAction = EditAction.DESELECT;
                    }
                } else if (keyEvent.isShiftPressed()) {
                    // Shift alone only handles selecting to line start or end here; shifted arrows
                    // and all other Shift keys are left to the wrapped handler.
                    long key = Key_androidKt.Key(keyEvent.getKeyCode());
                    if (KeyCodeMatcher.matches(key, KeyMap.LINE_START_KEY)) {
                        defaultAction = EditAction.SELECT_LINE_LEFT;
                    } else if (KeyCodeMatcher.matches(key, KeyMap.LINE_END_KEY)) {
                        defaultAction = EditAction.SELECT_LINE_RIGHT;
                    }
                } else if (keyEvent.isAltPressed()) {
                    // Alt deletes to either end of the line; it is checked last, so Alt combined
                    // with Ctrl or Shift is handled by those tables instead.
                    long key = Key_androidKt.Key(keyEvent.getKeyCode());
                    if (KeyCodeMatcher.matches(key, KeyMap.BACKSPACE_KEY)) {
                        defaultAction = EditAction.DELETE_FROM_LINE_START;
                    } else if (KeyCodeMatcher.matches(key, KeyMap.DELETE_KEY)) {
                        defaultAction = EditAction.DELETE_TO_LINE_END;
                    }
                }
                // Fall back to the wrapped mapping when no shortcut matched
                return defaultAction == null ? ((KeyHandler) this.data).mapKeyToAction(keyEvent) : defaultAction;
        }
    }

    /**
     * Treats value as a read cursor into the List in data: true while it is below the size, so an
     * empty list gives false. Nothing here advances the cursor.
     */
    public boolean hasMore() {
        return this.value < ((List) this.data).size();
    }

    /**
     * Shrinks the used length first and then reads at it, so the last stored int is returned. With
     * value 0 the length becomes -1 and the read throws ArrayIndexOutOfBoundsException; the popped
     * slot keeps its content until overwritten.
     */
    public int popInt() {
        int size = this.value - 1;
        this.value = size;
        return ((int[]) this.data)[size];
    }

    /**
     * Stores first and second shifted by offset, then offset itself. Example: (2, 5, 10) at used
     * length 6 writes 12, 15 and 10 at indices 6 to 8 and sets value to 9.
     */
    public void appendTriple(int first, int second, int offset) {
        int size = this.value;
        int next = size + 3;
        Object array = this.data;
        // Grows when the new length reaches the capacity, even on an exact fit, so value stays
        // below the array length. A single doubling must make room, which holds whenever the
        // length is at least 3; a length of 0 stays 0 and the write throws.
        if (next >= ((int[]) array).length) {
            int[] grown = Arrays.copyOf((int[]) array, ((int[]) array).length * 2);
            Intrinsics.checkExpressionValue("copyOf(this, newSize)", grown);
            this.data = grown;
        }
        int[] values = (int[]) this.data;
        values[size] = first + offset;
        values[size + 1] = second + offset;
        values[size + 2] = offset;
        this.value = next;
    }

    /**
     * Appends four ints unchanged, with the same growth rule and the same length requirement as
     * appendTriple.
     */
    public void appendQuad(int first, int second, int third, int fourth) {
        int size = this.value;
        int next = size + 4;
        Object array = this.data;
        if (next >= ((int[]) array).length) {
            int[] grown = Arrays.copyOf((int[]) array, ((int[]) array).length * 2);
            Intrinsics.checkExpressionValue("copyOf(this, newSize)", grown);
            this.data = grown;
        }
        int[] values = (int[]) this.data;
        values[size] = first;
        values[size + 1] = second;
        values[size + 2] = third;
        values[size + 3] = fourth;
        this.value = next;
    }

    // Quicksorts triples by their first, then second element; end is the index of the last triple
    public void sortRange(int start, int end) {
        // Lomuto partition: the triple at end is the pivot, and pivot tracks the last slot known
        // to hold a triple not greater than it, starting one triple before start.
        if (start < end) {
            int pivot = start - 3;
            for (int current = start; current < end; current += 3) {
                int[] values = (int[]) this.data;
                int currentValue = values[current];
                int endValue = values[end];
                // Ties on the first element are broken by the second; the third element is never
                // compared and moves with its triple through swapTriples.
                if (currentValue < endValue || (currentValue == endValue && values[current + 1] <= values[end + 1])) {
                    pivot += 3;
                    swapTriples(pivot, current);
                }
            }
            // Puts the pivot triple right after the group not greater than it, its final place.
            // Example: first elements 5, 2, 7 at indices 0, 3, 6 with pivot 7 leave pivot at 3, so
            // 7 stays at 6, and sortRange(0, 3) then swaps 5 and 2.
            swapTriples(pivot + 3, end);
            // Recurses on the side ending at pivot and on the side starting one triple past the
            // pivot's final slot; a range whose start is not below its end returns at once.
            sortRange(start, pivot);
            sortRange(pivot + 6, end);
        }
    }

    /**
     * Both indices must start triples with two more slots inside the array; swapping an index with
     * itself leaves the array unchanged.
     */
    public void swapTriples(int first, int second) {
        int[] values = (int[]) this.data;
        int temp = values[first];
        values[first] = values[second];
        values[second] = temp;
        int firstMiddle = first + 1;
        int secondMiddle = second + 1;
        int tempMiddle = values[firstMiddle];
        values[firstMiddle] = values[secondMiddle];
        values[secondMiddle] = tempMiddle;
        int firstLast = first + 2;
        int secondLast = second + 2;
        int tempLast = values[firstLast];
        values[firstLast] = values[secondLast];
        values[secondLast] = tempLast;
    }
}
