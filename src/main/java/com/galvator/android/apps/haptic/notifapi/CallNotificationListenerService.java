/*
 * Watches notifications posted by other apps for ones that AppPrefs classes as incoming calls. It
 * pulls a caller id from their extras and hands valid ids to CallerRegistry to play a custom
 * vibration, while the service keeps a foreground notification. Static fields (last caller,
 * vibrating, stop flag, access flag) are shared with other code through accessors that lock on the
 * class. A weak reference to the live instance lets the static helpers reach it. Either a start
 * command or a listener connection registers the phone-state receiver once and posts the service
 * notification. Call notifications later replace it under the same id.
 */
package com.galvator.android.apps.haptic.notifapi;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Person;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import bundles.BundleUtils;

import com.galvator.android.apps.haptic.DevelopersActivity;
import com.galvator.android.apps.haptic.R;
import com.galvator.android.utils.FrameworkApplication;

import contacts.NotificationAccess;
import calls.PhoneStateReceiver;
import contacts.ContactEvent;
import contacts.CallerRegistry;

import app.haptic.SimpleVibrator;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

import prefs.AppPrefs;

@SuppressLint("OverrideAbstract")
public class CallNotificationListenerService extends NotificationListenerService {

    /**
     * Broadcast on bind, unbind, first receiver registration and destroy, so that listeners can
     * re-read the static state.
     */
    private final Intent stateChangedIntent = new Intent("com.CallNotificationListenerService.SERVICE_CHANGED");
    /**
     * Set in onCreate and cleared in onDestroy, so the static methods can reach a running instance
     * without keeping it alive.
     */
    private static WeakReference instanceRef;
    public static boolean serviceRunning = false;
    private static boolean notificationAccessEnabled;

    private PhoneStateReceiver phoneStateReceiver;

    /**
     * Starts true and is reset to true in onCreate, onDestroy and resetState. While it is true,
     * onNotificationPosted only stops vibration, until setShouldStopVibration(false) is called.
     */
    private static boolean shouldStopVibration = true;
    private static String lastCaller = "";
    /**
     * Starts true and is not reset in onCreate. startVibrationNotification stays silent until
     * something sets this to false.
     */
    private static boolean vibrating = true;

    final String callChannelId = "call_vibration_service_channel";
    final String inCallChannelId = "notify_incall_channel";

    /**
     * Builds the low-priority, ongoing, hidden-on-lockscreen service notification on
     * callChannelId. Tapping it opens DevelopersActivity.
     */
    private Notification buildServiceNotification() {
        final Intent contentIntent = new Intent(this, DevelopersActivity.class);

        final PendingIntent contentPendingIntent = PendingIntent.getActivity(
                this, 0, contentIntent,
                PendingIntent.FLAG_IMMUTABLE);

        return new NotificationCompat.Builder(this, callChannelId)
            .setContentTitle("PhoneCall Vibration Service")
            .setContentText("Custom vibration effect is running for phone calls. You can turn it off in app settings.")
            .setStyle(new NotificationCompat.BigTextStyle()
                .setBigContentTitle("Running")
                .bigText("Custom vibration effect is running for phone calls. You can turn it off in app settings."))

            .setCategory(Notification.CATEGORY_SERVICE)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setOngoing(true)

            .setSmallIcon(R.drawable.ic_logo_pn)

            .setContentIntent(contentPendingIntent)

            .setVisibility(NotificationCompat.VISIBILITY_SECRET)
            .setOnlyAlertOnce(true)

            .build();
    }

    /**
     * Looks up the caller in CallerRegistry and puts the name and number into the title. For
     * example, name "Home" and number "+1234" give "Home (+1234) is calling...".
     */
    private Notification buildCallNotification(String caller) {
        // Mở DevelopersActivity khi người dùng bấm vào notification
        final Intent contentIntent = new Intent(this, DevelopersActivity.class);

        final PendingIntent contentPendingIntent = PendingIntent.getActivity(
                this, 0, contentIntent,
                PendingIntent.FLAG_IMMUTABLE);

        ContactEvent event = CallerRegistry.getContact(caller);

        String callerText = String.format("%s (%s) is calling...", event.name, event.number);
        return new NotificationCompat.Builder(this, inCallChannelId)
            .setContentTitle(callerText)
            .setContentText("Custom vibration effect applied.")
            .setStyle(new NotificationCompat.BigTextStyle()
                .setBigContentTitle("Calling")
                .bigText("Custom vibration effect applied."))

            .setCategory(Notification.CATEGORY_SERVICE)

            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSmallIcon(R.drawable.ic_logo_pn)
            .setContentIntent(contentPendingIntent)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOnlyAlertOnce(true)
            .build();
    }


    /**
     * Channels exist only from API O onward. This runs before every foreground post, and
     * re-creating an existing channel id does not add a duplicate.
     */
    private void createCallChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                callChannelId, "Call Vibration Service", NotificationManager.IMPORTANCE_MIN);

            // Đăng ký channel với hệ thống notification
            NotificationManager notificationManager = getSystemService(NotificationManager.class);

            notificationManager.createNotificationChannel(channel);
        }
    }

    private void createInCallChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    inCallChannelId, "Notify Phone Call Coming", NotificationManager.IMPORTANCE_HIGH);

            // Đăng ký channel với hệ thống notification
            NotificationManager notificationManager = getSystemService(NotificationManager.class);

            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Both tests must pass: the category must be one that AppPrefs accepts, and so must the
     * channel id. Below API O the channel flag stays false, so no notification matches there.
     */
    private boolean isCallNotification(StatusBarNotification statusBarNotification) {
        Notification notification = statusBarNotification.getNotification();
        boolean channelIdEnabled = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = notification.getChannelId();
            if (channelId != null) {
                channelIdEnabled = AppPrefs.isCallChannel(channelId);
            }
        }
        String category = notification.category;
        return ((category != null && AppPrefs.isCallCategory(category)) && channelIdEnabled);
    }
    private boolean isIncomingCall(final StatusBarNotification statusBarNotification) {
        return isCallNotification(statusBarNotification);
    }

    /**
     * Picks the caller id in this order: the first non-empty "android.people" entry, then a URI
     * from the people list, then "android.person", the title, and "android.subText". It returns ""
     * when none are found. For example, with no people entries and one person whose URI is
     * "tel:+1234", the result is "tel:+1234".
     */
    private String getCallerId(final StatusBarNotification statusBarNotification) {
        Bundle extras = statusBarNotification.getNotification().extras;
        String notifyTitle = "";
        String notifyText = "";
        String notifyPerson = "";
        String notifyPeople = "";
        String notifyPeopleList = "";
        if (extras != null) {
            notifyTitle = BundleUtils.getString(extras, "android.title");
            notifyText = BundleUtils.getString(extras,"android.subText");
            notifyPerson = BundleUtils.getString(extras,"android.person");

            ArrayList<String> people = BundleUtils.getStringList(extras,"android.people");
            for (String person : people) {
                if (!person.isEmpty()) {
                    notifyPeople = person;
                    break;
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ArrayList<Person> peopleList = extras.getParcelableArrayList("android.people.list");
                if (peopleList != null) {
                    // Chỉ dùng URI của người cuối cùng khi mọi URI đều hợp lệ
                    for (Person person : peopleList) {
                        // A single null or short URI (fewer than 3 characters) wipes the value and
                        // stops the loop.
                        notifyPeopleList = person.getUri();
                        if (notifyPeopleList == null || notifyPeopleList.length() < 3) {
                            notifyPeopleList = "";
                            break;
                        }
                    }
                }
            }
        }

        if (!notifyPeople.equals("")) return notifyPeople;
        if (!notifyPeopleList.equals("")) return notifyPeopleList;
        if (!Objects.equals(notifyPerson, "")) return notifyPerson;
        if (!Objects.equals(notifyTitle, "")) return notifyTitle;
        if (!Objects.equals(notifyText, "")) return notifyText;

        return "";
    }

    /**
     * All the static getters and setters lock on the class so that reads and writes from different
     * threads line up.
     */
    public static String getLastCaller() {
        synchronized (CallNotificationListenerService.class) {

            return lastCaller;
        }
    }

    public static boolean isVibrating() {
        synchronized (CallNotificationListenerService.class) {
            return vibrating;
        }
    }

    /**
     * Only starts the service when call vibration is enabled in AppPrefs. onStartCommand then does
     * the registration.
     */
    public static void startIfAccessEnabled(Context context) {
        if (AppPrefs.isCallVibrationEnabled()) {
            final Intent serviceIntent = new Intent(context, CallNotificationListenerService.class);
            context.startService(serviceIntent);
        }
    }

    public static boolean isNotificationAccessEnabled() {
        synchronized (CallNotificationListenerService.class) {
            return notificationAccessEnabled;
        }
    }

    /**
     * Does nothing without a live instance. Otherwise it stops any vibration and re-posts the
     * service notification.
     */
    public static void refreshForegroundNotification() {
        Reference ref = instanceRef;
        if (ref != null && ref.get() != null) {
            ((CallNotificationListenerService) instanceRef.get()).startForegroundNotification();
        }
    }

    /**
     * Called from both onStartCommand and onListenerConnected. The null check makes the
     * registration, the foreground post and the broadcast happen once per instance, while
     * serviceRunning is set on every call.
     */
    private void registerPhoneStateReceiver() {
        serviceRunning = true;
        if (phoneStateReceiver == null) {
            phoneStateReceiver = new PhoneStateReceiver();
            IntentFilter filter = new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
            registerReceiver(phoneStateReceiver, filter);
            startForegroundNotification();
            sendBroadcast(stateChangedIntent);
        }
    }

    public static void setShouldStopVibration(boolean value) {
        synchronized (CallNotificationListenerService.class) {
            shouldStopVibration = value;
        }
    }

    /**
     * Skips the work while the vibrating flag is set, so repeated notifications for the same call
     * don't re-post. It uses the same id as the service notification, so it replaces that one in
     * place.
     */
    private void startVibrationNotification (String caller) {
        if (isVibrating()) return;

        createInCallChannel();
        this.startForeground(11111, buildCallNotification(caller));
    }

    public static void setVibrating(boolean value) {
        synchronized (CallNotificationListenerService.class) {
            vibrating = value;
        }
    }

    public static void setLastCaller(String value) {
        synchronized (CallNotificationListenerService.class) {
            lastCaller = value;
        }
    }

    /**
     * Clears the caller state and asks both the system and any live instance to stop the service.
     */
    public static void resetState() {
        shouldStopVibration = true;
        lastCaller = "";
        final Context context = FrameworkApplication.getAppContext();
        // Stop the service
        context.stopService(new Intent(context, CallNotificationListenerService.class));
        if (instanceRef!=null && instanceRef.get()!=null) ((CallNotificationListenerService)instanceRef.get()).stopSelf();
    }

    /**
     * Stops vibration through CallerRegistry first, then puts the service notification back under
     * the shared id, replacing any call notification.
     */
    public void startForegroundNotification() {
        CallerRegistry.stopVibration("");


        createCallChannel();
        this.startForeground(11111, buildServiceNotification());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding marks notification access as on, and onUnbind marks it off. Each change is
        // broadcast.
        notificationAccessEnabled = true;
        sendBroadcast(stateChangedIntent);
        return super.onBind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        notificationAccessEnabled = false;
        sendBroadcast(stateChangedIntent);
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        registerPhoneStateReceiver();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        registerPhoneStateReceiver();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instanceRef = new WeakReference(this);

        // Resets the shared call state for the new instance. SimpleVibrator is set up before any
        // notification can arrive.
        serviceRunning = false;
        shouldStopVibration = true;
        lastCaller = "";
        SimpleVibrator.init(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared state is reset and the change broadcast before the phone-state receiver is
        // unregistered.
        instanceRef.clear();
        serviceRunning = false;
        shouldStopVibration = true;
        lastCaller = "";
        sendBroadcast(stateChangedIntent);
        unregisterReceiver(phoneStateReceiver);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        if (isIncomingCall(sbn)) {
            // Kiểm tra quyền
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                NotificationAccess.requestPhoneStatePermission();
                return;
            }

            // The normalized id must be an optional "+" followed by at least four digits. For
            // example, "+1234" passes and "123" fails.
            String callerId =
                CallerRegistry.normalizeNumber(getCallerId(sbn));

            // Số điện thoại phải có ít nhất 4 chữ số, có thể bắt đầu bằng dấu +
            boolean isValidCaller = (!callerId.isEmpty() && callerId.length() > 3) && callerId.matches("\\+?\\d{4,}");

            // An invalid id, or the stop flag, stops the vibration for that id and clears the
            // vibrating flag, so the next valid call can post its notification.
            if (!isValidCaller || shouldStopVibration) {
                CallerRegistry.stopVibration(callerId);
                vibrating = false;
                return;
            }
            setLastCaller(callerId);

            CallerRegistry.checkThenPlayVibrationIfPossible(callerId);
            startVibrationNotification(callerId);
            // Set only after startVibrationNotification, so its isVibrating check sees the
            // previous value.
            vibrating = true;
        }
    }
}
