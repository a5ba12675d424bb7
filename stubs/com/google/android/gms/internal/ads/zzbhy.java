// Stand-in for an internal class of Google Mobile Ads (play-services-ads is not served here; the
// name is its own): a plain stand-in for the decompiled ads code that names it.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class zzbhy {
    public abstract IObjectWrapper zzb(String name) throws RemoteException;

    public abstract void zzc() throws RemoteException;

    public abstract void zzd(IObjectWrapper wrapper) throws RemoteException;

    public abstract void zze(IObjectWrapper wrapper, int value) throws RemoteException;

    public abstract void zzdv(String name, IObjectWrapper wrapper) throws RemoteException;

    public abstract void zzdw(IObjectWrapper wrapper) throws RemoteException;

    public abstract void zzdx(zzbhs value) throws RemoteException;

    public abstract void zzdy(IObjectWrapper wrapper) throws RemoteException;

    public abstract void zzdz(IObjectWrapper wrapper) throws RemoteException;
}
