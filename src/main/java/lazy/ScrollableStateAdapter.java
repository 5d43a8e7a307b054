/*
 * Adapts either a list scroll state or a pager to SemanticState. Kind 0 treats target as
 * BoxScopeData and any other kind as PagerController; each method that uses target casts it by
 * kind, so a kind that does not match the target throws ClassCastException. The two scroll
 * commands return the coroutine suspension marker when the underlying call suspends and Unit
 * otherwise.
 */
package lazy;

import app.media.PagerController;

import androidx.compose.foundation.MutatePriority;

import companions.StateCompanion;

import core.Unit;

import coroutines.Continuation;

import gestures.ScrollExtensions;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lazylayout.SemanticState;

import scroll.Scrollable;

import semantics.CollectionInfo;

import snapshots.IntState;

public final class ScrollableStateAdapter implements SemanticState {
    public final int kind;
    public final Scrollable target;
    /**
     * Only collectionInfo reads this flag.
     */
    public final boolean reverse;

    public ScrollableStateAdapter(Scrollable target,
                                  boolean reverse,
                                  int kind) {
        this.kind = kind;
        this.target = target;
        this.reverse = reverse;
    }

    @Override
    public final boolean canScrollForward() {
        int kind = this.kind;
        Scrollable target = this.target;

        switch (kind) {
            case 0:
                return ((BoxScopeData) target).canScrollForward();
            default:
                return ((PagerController) target).canScrollForward();
        }
    }

    /**
     * Both kinds build the same pair; reverse alone decides which of the two values is -1.
     */
    @Override
    public final CollectionInfo collectionInfo() {
        int kind = this.kind;
        boolean reverse = this.reverse;

        switch (kind) {
            case 0:
                return reverse
                        ? new CollectionInfo(-1, 1)
                        : new CollectionInfo(1, -1);

            default:
                return reverse
                        ? new CollectionInfo(-1, 1)
                        : new CollectionInfo(1, -1);
        }
    }

    /**
     * Adds the scroll offset divided by 100000 to the item or page index. List index 3 with offset
     * 25000 gives 3.25, and pager page 2 with offset 50000 gives 2.5.
     */
    @Override
    public final float pseudoScrollOffset() {
        int kind = this.kind;
        Scrollable target = this.target;

        switch (kind) {
            case 0: {
                BoxScopeData state = (BoxScopeData) target;

                float index = state.scrollPosition.getIndex();

                ScrollPosition offsetState = state.scrollPosition;
                int innerKind = offsetState.kind;
                IntState offset = offsetState.offset;

                // Both inner branches give the same value, whatever the position's kind.
                switch (innerKind) {
                    case 0:
                        float cDiv = offset.getIntValue() / 100000.0f;
                        return index + cDiv;

                    default:
                        float cDiv2 = offset.getIntValue() / 100000.0f;
                        return index + cDiv2;
                }
            }

            default: {
                PagerController pager = (PagerController) target;

                float page = pager.getCurrentPage();
                float frac = pager.scrollPosition.offset.getIntValue() / 100000.0f;

                return page + frac;
            }
        }
    }

    /**
     * For a list, a ScrollToItemBlock runs through state.scroll at Default priority; for a pager,
     * the call goes to PagerController.scrollToPage.
     */
    @Override
    public final Object scrollToItem(int index, Continuation continuation) {
        Object not = Unit.INSTANCE;
        int kind = this.kind;
        Scrollable target = this.target;

        switch (kind) {
            case 0: {
                BoxScopeData state = (BoxScopeData) target;
                StateCompanion tag = BoxScopeData.Companion;

                state.getClass();
                ScrollToItemBlock block = new ScrollToItemBlock(state, index, 0, null);

                MutatePriority priority = MutatePriority.Default;
                Object result = state.scroll(priority, block, continuation);

                CoroutineSingletons COROUTINE_SUSPENDED =
                        CoroutineSingletons.COROUTINE_SUSPENDED;

                // Any result other than the suspension marker is replaced by Unit.
                if (result != COROUTINE_SUSPENDED) {
                    result = not;
                }

                Object finalResult = result == COROUTINE_SUSPENDED
                        ? result
                        : not;

                return finalResult;
            }

            default: {
                Object scroll = PagerController.scrollToPage(
                        (PagerController) target,
                        index,
                        continuation
                );

                CoroutineSingletons COROUTINE_SUSPENDED =
                        CoroutineSingletons.COROUTINE_SUSPENDED;

                return scroll == COROUTINE_SUSPENDED
                        ? scroll
                        : not;
            }
        }
    }

    /**
     * Both kinds pass delta unchanged to ScrollExtensions.animateScrollBy, and reverse plays no
     * part.
     */
    @Override
    public final Object animateScrollBy(float delta, Continuation continuation) {
        Object not = Unit.INSTANCE;
        int kind = this.kind;
        Scrollable target = this.target;

        switch (kind) {
            case 0: {
                Object scroll = ScrollExtensions.animateScrollBy(
                        (BoxScopeData) target,
                        delta,
                        continuation
                );

                CoroutineSingletons COROUTINE_SUSPENDED =
                        CoroutineSingletons.COROUTINE_SUSPENDED;

                return scroll == COROUTINE_SUSPENDED
                        ? scroll
                        : not;
            }

            default: {
                Object scroll = ScrollExtensions.animateScrollBy(
                        (PagerController) target,
                        delta,
                        continuation
                );

                CoroutineSingletons COROUTINE_SUSPENDED =
                        CoroutineSingletons.COROUTINE_SUSPENDED;

                return scroll == COROUTINE_SUSPENDED
                        ? scroll
                        : not;
            }
        }
    }
}
