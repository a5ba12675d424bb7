/*
 * Wraps one delegate: a ResponseHandler when built with one, or a new Vector when built with no
 * arguments. logMessage works only with a handler and addEntry only with a Vector; the wrong
 * pairing throws ClassCastException.
 */
package app.analytics;

import java.util.Map;
import java.util.Vector;

import records.Record;

public final class LogForwarder implements ResponseListener {
    public final Object delegate;

    public LogForwarder(ResponseHandler handler) {
        this.delegate = handler;
    }

    @Override
    public void logMessage(String message, int code, Throwable error, byte[] data, Map extras) {
        ((ResponseHandler) this.delegate).handle(message, code, error, data, extras);
    }

    public void addEntry(Record record) {
        ((Vector) this.delegate).addElement(record);
    }

    public LogForwarder() {
        this.delegate = new Vector();
    }
}
