// Stand-in for Google Mobile Ads' internal binder stub base (play-services-ads is not served here;
// the name is its own): hands calls to zzdF.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzbae extends Binder implements IInterface {
    protected zzbae(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code > IBinder.FIRST_CALL_TRANSACTION + 0xFFFFFE) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return zzdF(code, data, reply, flags);
    }

    public boolean zzdF(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
