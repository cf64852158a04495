/*
 * Keeps a wake-up alarm that periodically restarts tracking work. scheduleNext arms a one-shot
 * alarm aimed at this receiver, and onReceive calls WorkService.scheduleWork. When tracking is
 * enabled and subscribing succeeds, the subscribe step calls scheduleNext again, which closes the
 * loop. The period is read once from an optional app resource and cached for the process.
 */
package com.my.tracker.work;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;

import com.my.tracker.Logger;

/**
 * BroadcastReceiver for work intent
 */

public final class WorkReceiver
        extends BroadcastReceiver
{

    /**
     * Set lazily by scheduleNext using double-checked locking. volatile ensures other threads see
     * the published value, and once set it never changes for the life of the process.
     */
    private volatile static Integer periodMillis;

    public static void scheduleNext( final Context context )
    {
        final AlarmManager manager = (AlarmManager) context.getSystemService( Context.ALARM_SERVICE );
        if ( null == manager )
        {
            Logger.debug( "WorkReceiver: manager is null" );
            return;
        }

        if ( null == periodMillis )
        {
            synchronized ( WorkReceiver.class )
            {
                if ( null == periodMillis )
                {
                    try
                    {
                        final Resources resources = context.getResources();
                        // Looks the resource up by name so the host app may leave it out. A result
                        // of 0 means it is absent.
                        final int resId = resources.getIdentifier( "my_tracker_work_period", "integer", context.getPackageName() );
                        if ( 0 != resId )
                        {
                            // Enforces a floor of 300000 ms. A resource value of 60000 becomes
                            // 300000, while 900000 stays 900000.
                            periodMillis = Math.max( resources.getInteger( resId ), 300000 );
                        }
                    }
                    catch ( Throwable ignored ) {} // fall back to the default value

                    // Reached when the resource is missing or reading it threw.
                    if ( null == periodMillis )
                    {
                        periodMillis = 300000;
                    }
                }
            }

        }

        final Intent intent = new Intent( context, WorkReceiver.class )
                .setAction( "com.my.tracker.work.UNIT" );

        // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for this same intent before
        // creating the new one.
        final PendingIntent pi = PendingIntent.getBroadcast( context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT );

        // Uses wall-clock time to match the RTC_WAKEUP alarm type.
        final long nextTime = System.currentTimeMillis() + periodMillis;

        // Before KitKat, set fires exactly. From KitKat, set became inexact, so setExact is used.
        // From M, setExactAndAllowWhileIdle also lets the alarm fire during Doze.
        if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT )
        {
            manager.set( AlarmManager.RTC_WAKEUP, nextTime, pi );
        }
        else if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.M )
        {
            manager.setExact( AlarmManager.RTC_WAKEUP, nextTime, pi );
        }
        else
        {
            manager.setExactAndAllowWhileIdle( AlarmManager.RTC_WAKEUP, nextTime, pi );
        }

        Logger.debug( "WorkReceiver: next work will start at time: " + nextTime );
    }

    @Override
    public void onReceive( Context context, Intent intent )
    {
        // Other actions are only logged, so a stray broadcast never starts work.
        if ( null != intent && "com.my.tracker.work.UNIT".equals( intent.getAction() ) )
        {
            Logger.debug( "WorkReceiver: work started" );
            WorkService.scheduleWork( context );
        }
        else
        {
            Logger.debug( "WorkReceiver: intent is null or wrong action" );
        }
    }
}
