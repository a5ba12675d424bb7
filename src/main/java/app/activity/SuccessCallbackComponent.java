/*
 * Empty interface that the success-callback injector casts the generated component to.
 */
package app.activity;

public interface SuccessCallbackComponent {}
