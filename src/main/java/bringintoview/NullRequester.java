/*
 * No-argument function that always returns null, shared as one INSTANCE. It serves as the default
 * factory for LocalBringIntoViewRequester.
 */
package bringintoview;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NullRequester extends Lambda implements Function0 {
   public static final NullRequester INSTANCE = new NullRequester(0);

   @Override
   public final Object invoke() {
      return null;
   }

   public NullRequester(int arity) {
      super(arity);
   }
}
