package app.profile;

import runtime.Composer;
import runtime.ComposerHelper;

import app.ui.ComposeUtils;

import base.UnitValue;

import functions.KeyCallback;
import functions.ComposableLambda;

import lambda.FunctionImpl;

/**
 * Redraws ResetableLabel with the three stored arguments. The flags passed in are read but not
 * used.
 */
public final class ButtonRowRenderer extends FunctionImpl implements ComposableLambda {
    public final int first;
    public final int second;
    public final KeyCallback onClick;
    public final int third;

    public ButtonRowRenderer(int i, int i2, KeyCallback keyCallback, int i3) {
        super(2);
        this.first = i;
        this.second = i2;
        this.onClick = keyCallback;
        this.third = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Number number = (Number) obj2;
        number.intValue();
        // The stored flags with their lowest bit forced on (third | 1) are passed on in place of
        // the incoming ones.
        int updateChangedFlags = ComposerHelper.updateChangedFlags(this.third | 1);
        ComposeUtils.ResetableLabel(this.first, this.second, this.onClick, composer, updateChangedFlags);
        return UnitValue.INSTANCE;
    }
}
