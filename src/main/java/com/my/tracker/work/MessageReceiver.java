/*
 * Registers a background Nearby Messages subscription for iBeacon sightings and turns each
 * sighting it delivers into a call to WorkService.handleMessage. subscribe and unsubscribe build
 * the same broadcast PendingIntent aimed back at MessageReceiver, so Play services later wakes
 * this receiver. onReceive then passes the intent to handleIntent with a FoundListener. Both
 * directions first run a permission gate over the Play services package and this app's location
 * grants, and return quietly when it fails. The three outer methods catch every Throwable and only
 * log it, so no failure reaches the caller or the system.
 */
package com.my.tracker.work;

import android.Manifest;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.MessageFilter;
import com.google.android.gms.nearby.messages.MessageListener;
import com.google.android.gms.nearby.messages.MessagesClient;
import com.google.android.gms.nearby.messages.MessagesOptions;
import com.google.android.gms.nearby.messages.Strategy;
import com.google.android.gms.nearby.messages.SubscribeOptions;
import com.google.android.gms.tasks.Tasks;
import com.my.tracker.Logger;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

/**
 * BroadcastReceiver for Google Play Service
 */

public final class MessageReceiver
        extends BroadcastReceiver
{
    /**
     * Returns false only when a Throwable escapes, for example from Tasks.await. A failed
     * permission gate returns silently inside MessageSubscriber, so that case still yields true
     * here.
     */
    static boolean subscribe( final Context context )
    {
        try
        {
            MessageSubscriber.subscribe( context );
            return true;
        }
        catch ( Throwable e )
        {
            Logger.error( "MessageReceiver: error occurred while subscribing: " + e.toString() );
        }

        return false;
    }

    /**
     * Any failure is only logged, so callers get no signal about whether the subscription was
     * removed.
     */
    static void unsubscribe( final Context context )
    {
        try
        {
            MessageSubscriber.unsubscribe( context );
        }
        catch ( Throwable e )
        {
            Logger.error( "MessageReceiver: error occurred while unsubscribing: " + e.toString() );
        }
    }

    /**
     * Called for the broadcast that Play services sends through the PendingIntent registered in
     * MessageSubscriber.subscribe. Errors are logged and dropped.
     */
    @Override
    public void onReceive( Context context, Intent intent )
    {
        try
        {
            MessageSubscriber.processIntent( context, intent );
        }
        catch ( Throwable e )
        {
            Logger.error( "MessageReceiver: error occurred while processing intent: " + e.toString() );
        }
    }

    // Provides communication with Nearby Messages
    final static class MessageSubscriber
    {
        /**
         * Built once in the static initializer and shared by every subscribe call.
         */
        private final static SubscribeOptions subscribeOptions;
        /**
         * Passed to every getMessagesClient call in this class, so subscribing, unsubscribing and
         * handling intents all use a client configured the same way.
         */
        private final static MessagesOptions strategy;

        /**
         * Only read while building subscribeOptions.
         */
        private final static MessageFilter messageFilter;

        static
        {
            MessageFilter.Builder messageFilterBuilder = new MessageFilter.Builder();
            // The null major and minor leave those fields unconstrained, so any beacon under this
            // proximity UUID matches.
            messageFilterBuilder.includeIBeaconIds( UUID.fromString( "f8752345-2187-6533-2198-743672190023" ), null, null );
            messageFilterBuilder.includeIBeaconIds( UUID.fromString( "3c934fe7-bb09-4e7f-aa29-a5524fcd1528" ), null, null );
            messageFilter = messageFilterBuilder.build();

            SubscribeOptions.Builder builder = new SubscribeOptions.Builder();
            // Restricts Nearby scanning to Bluetooth Low Energy.
            builder.setStrategy( Strategy.BLE_ONLY );
            builder.setFilter( messageFilter );
            subscribeOptions = builder.build();

            MessagesOptions.Builder strategyBuilder = new MessagesOptions.Builder();
            strategyBuilder.setPermissions( 2 );
            strategy = strategyBuilder.build();
        }

        /**
         * Blocks on Tasks.await, so it must not run on the main thread. The callers in WorkService
         * reach it through AsyncCommands.executor.
         */
        static void subscribe( final Context context )
                throws InterruptedException, ExecutionException
        {
            if ( !hasRequiredPermissions( context ) )
            {
                return;
            }

            final Intent intent = new Intent( context, MessageReceiver.class )
                    .setAction( "com.my.tracker.work.MESSAGE" );

            // Component, action and request code 0 must match unsubscribe exactly so that both
            // methods resolve to the same PendingIntent. FLAG_UPDATE_CURRENT reuses an existing
            // one instead of creating another.
            final PendingIntent pi = PendingIntent.getBroadcast( context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT );

            final MessagesClient messages = Nearby.getMessagesClient( context, strategy );
            // Removing any earlier registration for this PendingIntent first means each call
            // starts from a fresh subscription with the current options.
            Tasks.await( messages.unsubscribe( pi ) );
            Tasks.await( messages.subscribe( pi, subscribeOptions ) );
        }

        /**
         * The intent must be built exactly as in subscribe. Any other action or request code gives
         * a different PendingIntent and leaves the original subscription active.
         */
        static void unsubscribe( final Context context )
                throws InterruptedException, ExecutionException
        {
            if ( !hasRequiredPermissions( context ) )
            {
                return;
            }

            final Intent intent = new Intent( context, MessageReceiver.class )
                    .setAction( "com.my.tracker.work.MESSAGE" );

            final PendingIntent pi = PendingIntent.getBroadcast( context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT );

            final MessagesClient messages = Nearby.getMessagesClient( context, strategy );
            Tasks.await( messages.unsubscribe( pi ) );
        }

        /**
         * Intents with any other action are ignored. handleIntent reads the Nearby payload out of
         * the intent and calls the listener's onFound for each found message.
         */
        static void processIntent( Context context, Intent intent )
        {
            if ( null != intent && "com.my.tracker.work.MESSAGE".equals( intent.getAction() ) )
            {
                Nearby.getMessagesClient( context, strategy ).handleIntent( intent, new FoundListener( context ) );
            }
        }

        /**
         * Checks run in order: Play services is installed, Play services has not left RECORD_AUDIO
         * ungranted, this app holds fine location, and on Android 10 or later it also holds
         * background location unless it is in the foreground. The first failing check returns
         * false.
         */
        private static boolean hasRequiredPermissions( final Context context )
        {
            final PackageInfo packageInfo = findPlayServices( context );
            if ( null == packageInfo )
            {
                return false;
            }

            if ( !hasAudioPermission( packageInfo) )
            {
                return false;
            }

            // The checks below use this app's own package name, so they test the host app's
            // grants, not those of Play services.
            final PackageManager packageManager = context.getPackageManager();

            // 1. Check ACCESS_FINE_LOCATION

            if ( PackageManager.PERMISSION_GRANTED !=
                    packageManager.checkPermission( Manifest.permission.ACCESS_FINE_LOCATION,
                            context.getPackageName() ) )
            {
                return false;
            }

            // 2. Check ACCESS_BACKGROUND_LOCATION if Android 10 (Q)

            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q )
            {
                // foreground work ignores this requirements
                return isInForeground( context ) ||
                        PackageManager.PERMISSION_GRANTED ==
                                packageManager.checkPermission( Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                                        context.getPackageName() );
            }

            return true;
        }

        /**
         * Walks every installed package with its permissions and returns null when no package
         * named com.google.android.gms appears in the list.
         */
        private static PackageInfo findPlayServices( Context context )
        {
            List< PackageInfo > packs =
                    context.getPackageManager().getInstalledPackages (PackageManager.GET_PERMISSIONS);

            for ( PackageInfo pack : packs )
            {
                if ( pack.packageName.equals( "com.google.android.gms" ) )
                {
                    return pack;
                }
            }

            return null;
        }

        /**
         * Returns true when Play services does not request RECORD_AUDIO at all. Otherwise it reads
         * the entry at the same index in requestedPermissionsFlags, which runs parallel to
         * requestedPermissions.
         */
        private static boolean hasAudioPermission( PackageInfo playServices )
        {
            if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN )
            {
                // requestedPermissionsFlags is not available before Android 4.1
                return true;
            }

            for ( int i = 0; i < playServices.requestedPermissions.length; ++i )
            {
                if ( playServices.requestedPermissions[i].equals( Manifest.permission.RECORD_AUDIO ) )
                {
                    // Masking isolates the granted bit. For example, flags holding
                    // REQUESTED_PERMISSION_GRANTED plus other bits still compare equal and yield
                    // true.
                    return ( playServices.requestedPermissionsFlags[i] &
                            PackageInfo.REQUESTED_PERMISSION_GRANTED ) ==
                            PackageInfo.REQUESTED_PERMISSION_GRANTED;
                }
            }

            return true;
        }

        /**
         * Finds the process whose name equals the package name, ignoring case. Only
         * IMPORTANCE_FOREGROUND counts, so any other importance, or no matching process, yields
         * false.
         */
        private static boolean isInForeground( final Context context )
        {
            final ActivityManager activityManager = (ActivityManager)context.getSystemService( Context.ACTIVITY_SERVICE );
            if ( null == activityManager )
            {
                return false;
            }

            final String packageName = context.getPackageName();

            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            for ( ActivityManager.RunningAppProcessInfo appProcess : appProcesses )
            {
                if ( packageName.equalsIgnoreCase( appProcess.processName ) )
                {
                    return appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }

            return false;
        }

        /**
         * Implements listener for calling {@link WorkService#handleMessage(byte[], Context)}
         * if message is found successfully.
         */
        static final class FoundListener
                extends MessageListener
        {

            /**
             * Holds the application context weakly. onFound drops the message once the reference
             * has been cleared.
             */
            private final WeakReference< Context > contextRef;

            FoundListener( Context context )
            {
                // Uses the application context so the listener does not keep the short-lived
                // context passed to onReceive.
                this.contextRef = new WeakReference<>( context.getApplicationContext() );
            }

            @Override
            public void onFound( final Message message )
            {
                final Context context;

                if ( null != ( context = this.contextRef.get() ) )
                {
                    // Passes the raw message bytes on. WorkService chooses the JobScheduler path
                    // or the startService path based on the Android version.
                    WorkService.handleMessage( message.getContent(), context );
                }
            }
        }
    }
}
