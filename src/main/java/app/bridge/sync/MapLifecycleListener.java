/*
 * Three lifecycle hooks, attach, detach and dispose, none taking arguments or returning results.
 */
package app.bridge.sync;

public interface MapLifecycleListener {

  void onAttach();

  void onDetach();

  void onDispose();
}
