/*
 * Generic callback contract: the nested Callback receives a ParcelResult<T> through onResult.
 */
package callback;

public interface Callbacks<T> {
    interface Callback<T> {
        void onResult(ParcelResult<T> r);
    }
}
