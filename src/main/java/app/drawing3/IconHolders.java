/*
 * Two ComposableLambda wrappers, each built once at class load: one for the text-fields icon body
 * and one for the delete icon body, shared by every caller.
 */
package app.drawing3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

/**
 * 图标
 */
public final class IconHolders {
    @NotNull
    public static final ComposableLambda textFieldsIconLambda = new ComposableLambdaImpl(
            -1757469520,
            false,
            TextFieldsIconComposable.instance
    );
    @NotNull
    public static final ComposableLambda deleteIconLambda = new ComposableLambdaImpl(
            1716811881,
            false,
            DeleteIconComposable.instance
    );
}
