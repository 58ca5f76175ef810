package app.profile;

import material.TextComposables;

import runtime.Composer;
import runtime.ComposerImpl;

import app.ui.content.KeyHandler;

import util.Intrinsics;

import base.UnitValue;

import functions.ItemLambda;

import lambda.FunctionImpl;

/**
 * Text content for a TextButton. Variant 1 shows a fixed string; any other value shows that number
 * followed by a second string.
 */
public final class TextButtonContent extends FunctionImpl implements ItemLambda {
    public final int variant;

    public TextButtonContent(int i) {
        super(3);
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        KeyHandler custom = (KeyHandler) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter("$this$TextButton", custom);
        // Skip only when the flags report no change and the composer allows it.
        if ((intValue & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
        }
        int i = this.variant;
        // Each branch uses its own replaceable group key, so switching variant replaces the text
        // instead of reusing it.
        if (i == 1) {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            composerImpl2.startReplaceableGroup(-1779711205);
            TextComposables.Text(Intrinsics.stringResource(2131689792, composerImpl2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 0, 0, 131070);
            composerImpl2.endReplaceableGroup(false);
        } else {
            ComposerImpl composerImpl3 = (ComposerImpl) composer;
            composerImpl3.startReplaceableGroup(-1779711135);
            // For example, variant 3 shows "3 " followed by the resource text. Zero and negative
            // variants are printed as numbers the same way.
            TextComposables.Text(i + " " + Intrinsics.stringResource(2131689828, composerImpl3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl3, 0, 0, 131070);
            composerImpl3.endReplaceableGroup(false);
        }
        return UnitValue.INSTANCE;
    }
}
