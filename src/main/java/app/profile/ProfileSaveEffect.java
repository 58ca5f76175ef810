package app.profile;

import androidx.compose.ui.focus.FocusRequester;

import app.actions.SaveAction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that runs focusRequester.requestFocus() and then reports SaveAction through onDone. Nothing suspends,
 * so it finishes within its first resume.
 */
public final class ProfileSaveEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester focusRequester;
    public final Function1 onDone;

    public ProfileSaveEffect(FocusRequester focusRequester, Function1 onDone, Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call builds a fresh instance through create, which carries over the same focusRequester
        // and onDone.
        return ((ProfileSaveEffect) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        return new ProfileSaveEffect(this.focusRequester, this.onDone, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // If requestFocus() throws, onDone is never called, so keep this call first.
        this.focusRequester.requestFocus();
        this.onDone.invoke(SaveAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
