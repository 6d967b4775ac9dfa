/*
 * Binder stub for the ITerminal interface. Transaction 1 takes an optional file descriptor and
 * result receiver, prepares a one-shot activity PendingIntent for a new terminal window, and looks
 * up the calling app's label. With a label, it posts session setup to the main thread and returns
 * the PendingIntent's IntentSender; without one, it closes the descriptor and returns none. Other
 * codes go to Binder.
 */
package app.termservice;

import compat.SettingsKeys;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.termoneplus.RemoteSession;

import jackpal.androidterm.TermService;
import jackpal.androidterm.PathType;

import java.io.IOException;
import java.util.UUID;

public abstract class TerminalStub extends Binder implements IInterface {
   public final IBinder asBinder() {
      return this;
   }

   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Only user call codes carry the interface token, so system codes such as
      // INTERFACE_TRANSACTION are not checked.
      if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
         data.enforceInterface("jackpal.androidterm.libtermexec.v1.ITerminal");
      }
      switch (code) {
         case INTERFACE_TRANSACTION:
            reply.writeString("jackpal.androidterm.libtermexec.v1.ITerminal");
            return true;
         case 0x00000001:
            // Each optional argument is preceded by an int flag, and a flag of zero means the
            // argument is absent and null is used.
            ParcelFileDescriptor descriptor = data.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(data) : null;
            ResultReceiver exitReceiver = data.readInt() != 0 ? ResultReceiver.CREATOR.createFromParcel(data) : null;

            // The stub must be a TermService.TerminalBinder, whose outer service supplies the
            // context and package manager; any other subclass throws ClassCastException.
            TermService.TerminalBinder terminalBinder = (TermService.TerminalBinder) this;
            // A fresh id per call serves as the data URI, the request code and an extra, so each
            // call gets its own PendingIntent rather than reusing an earlier one.
            String uniqueId = UUID.randomUUID().toString();
            TermService service = terminalBinder.outer;
            Intent intent = new Intent(service.getApplicationContext(), RemoteSession.class)
                  .setAction("com.termoneplus.OPEN_NEW_WINDOW")
                  .setData(Uri.parse(uniqueId))
                  .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                  .putExtra("target_window", uniqueId);
            PendingIntent activity = PendingIntent.getActivity(service.getApplicationContext(), uniqueId.hashCode(), intent,
                  PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE,
                  Build.VERSION.SDK_INT >= 34 ? ActivityOptions.makeBasic().toBundle() : null);

            PackageManager packageManager = service.getPackageManager();
            // May be null when the uid has no packages, and several apps can share one uid, hence
            // the loop.
            String[] callerPackages = packageManager.getPackagesForUid(Binder.getCallingUid());
            // label of the first calling package other than this app
            String callerLabel = null;
            if (callerPackages != null) {
               for (String packageName : callerPackages) {
                  try {
                     PackageInfo packageInfo;
                     if (Build.VERSION.SDK_INT >= 33) {
                        packageInfo = packageManager.getPackageInfo(packageName, SettingsKeys.packageInfoFlags());
                     } else {
                        packageInfo = packageManager.getPackageInfo(packageName, 0);
                     }
                     // The app's own package is skipped, as are packages whose label is empty or
                     // that cannot be resolved.
                     if (!"com.termoneplus".equals(packageInfo.packageName)) {
                        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                        if (applicationInfo != null) {
                           CharSequence applicationLabel = packageManager.getApplicationLabel(applicationInfo);
                           if (!TextUtils.isEmpty(applicationLabel)) {
                              callerLabel = applicationLabel.toString();
                              break;
                           }
                        }
                     }
                  } catch (PackageManager.NameNotFoundException e) {
                     // unresolvable package, try the next one
                  }
               }
            }

            Parcelable intentSender;
            // Without a caller label no session starts, so the descriptor is closed here and the
            // reply carries no sender.
            if (callerLabel == null) {
               intentSender = null;
               if (descriptor != null) {
                  try {
                     descriptor.close();
                  } catch (IOException e) {
                     // nothing more to release
                  }
               }
            } else {
               TermService.SessionCallback callback = service.new SessionCallback(activity, exitReceiver);
               // The PathType runnable runs later on the main looper, so this reply may reach the
               // caller before the session is set up.
               Handler handler = new Handler(Looper.getMainLooper());
               handler.post(new PathType(terminalBinder, descriptor, callerLabel, uniqueId, callback));
               intentSender = activity.getIntentSender();
            }

            reply.writeNoException();

            // The reply has an exception header, then either 1 followed by the parcelled
            // IntentSender or just 0; flag 1 marks the sender as a return value.
            if (intentSender != null) {
               reply.writeInt(1);
               intentSender.writeToParcel(reply, 1);
            } else {
               reply.writeInt(0);
            }

            return true;
         default:
            return super.onTransact(code, data, reply, flags);
      }
   }
}
