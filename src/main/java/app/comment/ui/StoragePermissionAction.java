/*
 * Chooses between two callbacks by platform level and, below API 30, by the write-external-storage
 * grant. A missing grant there calls onDenied; otherwise onGranted receives
 * PhotoAction.BackPressed.
 */
package app.comment.ui;

import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import permissions.viewmodel.PermissionsViewModel;
import photo.action.PhotoAction;
import kotlin.jvm.internal.Lambda;

/**
 * Both granted paths send BackPressed.
 */
public final class StoragePermissionAction extends Lambda implements Function0 {
   public final Function0<Unit> onDenied;
   public final Function1<PhotoAction, Unit> onGranted;
   public final PermissionsViewModel permissions;

   public StoragePermissionAction(PermissionsViewModel permissions, Function0<Unit> onDenied, Function1 onGranted) {
      super(0);
      this.permissions = permissions;
      this.onDenied = onDenied;
      this.onGranted = onGranted;
   }

   @Override
   public final Object invoke() {
      // below API 30 the write permission is still needed
      if (Build.VERSION.SDK_INT < 30) {
         if (!this.permissions.getPermissionsHolder().isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            this.onDenied.invoke();
         } else {
            this.onGranted.invoke(PhotoAction.BackPressed.INSTANCE);
         }
      } else {
         PermissionsViewModel model = this.permissions;
         // getClass throws NullPointerException on a null view model, so API 30 and above still
         // fail fast, yet no permission is queried there. For example, API 33 always reaches
         // onGranted.
         model.getClass();
         this.onGranted.invoke(PhotoAction.BackPressed.INSTANCE);
      }

      return Unit.INSTANCE;
   }
}
