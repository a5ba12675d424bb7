// Stand-in for the project's backend (not part of this source): one start for all of its stand-ins
// in the app's own process: the widget server (WidgetServer), the media proxy on that server
// (MediaProxy) and the fan-out of new photos into timelines (TimelineFanOut).
package backend

object Backend {

    fun start() {
        MediaProxy.serve(WidgetServer.start())
        TimelineFanOut.start()
    }
}
