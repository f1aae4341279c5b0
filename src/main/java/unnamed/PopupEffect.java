/*
 * Runs one popup's life as a coroutine body. The first step animates fade to 1 over 1200 ms and
 * may suspend, and the following step clears the view model's popup. create copies the captured
 * fields into a fresh instance for each run.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Kind 2: the popup rises over 1.2 s (fade 0 to 1), then is cleared if it is still the shown one. */
public final class PopupEffect extends SuspendBlock {
    public final AnimValue fade;
    public final GameViewModel viewModel;
    public final Highlight popup;
    public final byte kind;

    public PopupEffect(AnimValue fade, GameViewModel viewModel, Highlight popup, Continuation completion, byte kind) {
        super(completion);
        this.fade = fade;
        this.viewModel = viewModel;
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PopupEffect(fade, viewModel, popup, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // label goes from 0 to 1 here, so a resume after suspension skips the animation; if the
        // animation returns without suspending, control falls straight through to the clear.
        if (label++ == 0 && fade.animateTo(1f, 1200, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        // An identity check, so a newer popup set during the animation is left in place.
        if (viewModel.popup.getValue() == popup) {
            viewModel.popup.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
