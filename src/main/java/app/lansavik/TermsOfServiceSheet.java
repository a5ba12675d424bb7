/*
 * Composes the terms-of-service sheet content by working with the Composer directly. It opens a
 * restart group, logs a tag, and lays out the header and content lambdas from
 * TermsOfServiceLambdas over a solid-colour background. It then registers TermsOfServiceRecompose
 * so the runtime can run the function again.
 */
package app.lansavik;

import app.util.TaggedLogKt;
import app.layout.BaseLayoutKt;
import androidx.compose.ui.graphics.ColorKt;
import photo.comment.ComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

public final class TermsOfServiceSheet {
    public static final void TermsOfServiceContent(final int i, Composer composer) {
        Composer startedComposer = composer.startRestartGroup(1876814377);

        // The group is skipped only when the caller passed a mask of exactly zero and the composer
        // allows skipping. Any nonzero mask composes the content.
        if (i == 0 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            TaggedLogKt.taggedLog("SheetTermOfService", null, startedComposer, 6, 2);
            BaseLayoutKt.InternalContent(Modifier.Companion.$$INSTANCE, ComposeBridge.solidColor(ColorKt.Color(0)), TermsOfServiceLambdas.headerLambda, TermsOfServiceLambdas.contentLambda, startedComposer, 3510, 0);
        }
        ScopeUpdateScope endRestartGroup = startedComposer.endRestartGroup();
        // endRestartGroup may return null, and then no restart callback is stored for this group.
        if (endRestartGroup != null) {
            TermsOfServiceRecompose lambda = new TermsOfServiceRecompose(i);
            endRestartGroup.updateScope(lambda);
        }
    }
}
