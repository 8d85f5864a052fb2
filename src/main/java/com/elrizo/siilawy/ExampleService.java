/*
 * Foreground service that only shows a silent notification leading back to the player screen; it
 * does no other work and cannot be bound.
 */
package com.elrizo.siilawy;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

public class ExampleService extends Service {


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {



        // The notification uses the channel exampleServiceChannel, which on Android 8 and later
        // must already exist for it to show.
        Notification notification = new NotificationCompat.Builder(this, "exampleServiceChannel")
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setContentTitle(getString(R.string.notif_name))
                .setContentText("إضغط هنا للرجوع")
                .setSmallIcon(R.drawable.ic_notif)
                .setColor(getResources().getColor(R.color.colorNotifWomen))
                .setLargeIcon(BitmapFactory.decodeResource(getResources(),
                        R.drawable.logo))
                .setSound(null, 0)
                .setDefaults(0)
                .setContentIntent(PendingIntent.getActivity(ExampleService.this,
                        0, new Intent(this, playerActivity.class),
                        PendingIntent.FLAG_IMMUTABLE))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setVibrate(new long[]{0L})
                .build();


        startForeground(1, notification);

        // START_NOT_STICKY means the system does not restart the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }






}
