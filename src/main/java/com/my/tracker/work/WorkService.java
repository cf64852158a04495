/*
 * Runs tracking work either as JobScheduler jobs on Android 8 and later or as a started service
 * below that. Subscription work (job 911, or the SUBSCRIBE action) reads the tracker's params to
 * subscribe to or unsubscribe from Nearby, and rearms the alarm. Message work (job 614, or the
 * TRACK action) carries beacon bytes to trackMessage. On the job path, onCreate builds a
 * JobServiceEngine and onBind hands out its binder; on the older path, onStartCommand dispatches
 * by action. Both paths run the work on AsyncCommands.executor and drop it when the weakly held
 * tracker is gone.
 */
package com.my.tracker.work;

import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Base64;

import com.my.tracker.Logger;
import com.my.tracker.Tracker;
import com.my.tracker.TrackerParams;
import com.my.tracker.async.commands.AsyncCommands;

import java.lang.ref.WeakReference;

/**
 * Service performing tracking work
 */

public final class WorkService
    extends Service
{
    /**
     * Set only on Android 8 and later; it stays null otherwise.
     */
    private JobServiceEngine jobEngine;

    /**
     * Job 911 with a zero override deadline asks the scheduler to run it as soon as possible, and
     * scheduling the same id again replaces a pending one. All failures are swallowed.
     */
    public static void scheduleWork(final Context context )
    {
        try
        {
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O )
            {
                // if Android 8+, then we can use JobSchedule service
                final JobScheduler jobScheduler = (JobScheduler)context.getSystemService( Context.JOB_SCHEDULER_SERVICE );
                if ( null == jobScheduler )
                {
                    return;
                }

                jobScheduler.schedule(new JobInfo.Builder( 911,
                        new ComponentName( context, WorkService.class ) )
                        .setOverrideDeadline( 0 )
                        .build() );
            }
            else
            {
                context.startService( new Intent( context, WorkService.class )
                        .setAction( "com.my.tracker.work.WorkService.SUBSCRIBE" ) );
            }
        }
        catch ( Throwable ignored ) {}
    }

    /**
     * Held weakly. If the tracker is collected, later work logs a message and does nothing.
     */
    public static void setTracker( final Tracker tracker )
    {
        trackerRef = new WeakReference<>( tracker );
    }

    /**
     * On Android 8 and later, each message becomes a JobWorkItem enqueued on job 614, so several
     * messages queue on one job. Below that, each message starts the service with the bytes as an
     * extra.
     */
    public static void handleMessage( byte[] message, final Context context )
    {
        try
        {
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O )
            {
                // if Android 8+, then we can use JobSchedule service
                Logger.debug( "WorkService: attempt to handle message by onStartJob" );
                final JobScheduler jobScheduler = (JobScheduler)context.getSystemService( Context.JOB_SCHEDULER_SERVICE );
                if ( null == jobScheduler )
                {
                    return;
                }

                final Bundle bundle = new Bundle();
                // Work items of a job that is not persisted are held in memory, so the byte array
                // passes as is. Each message is queued as its own work item on the job.
                bundle.putByteArray( "DATA", message );

                jobScheduler.enqueue( new JobInfo.Builder( 614,
                        new ComponentName( context, WorkService.class ) )
                        .setOverrideDeadline( 0 )
                        .build(), new JobWorkItem( new Intent().putExtras( bundle ) ) );
            }
            else
            {
                Logger.debug( "WorkService: attempt to handle message by onStartCommand" );
                context.startService( new Intent( context, WorkService.class )
                        .setAction( "com.my.tracker.work.WorkService.TRACK" )
                        .putExtra( "message", message ) );
            }
        }
        catch ( final Throwable t )
        {
            Logger.debug("WorkService: error occurred while transact: ", t);
        }
    }

    /**
     * finisher is null on the service path. On the job path it completes the message's work item.
     */
    static void trackMessage( byte[] content, final Runnable finisher )
    {
        try
        {
            Logger.debug( "WorkService: trackMessage" );

            // The tracker may have been collected, or may not have been set yet.
            final Tracker tracker = trackerRef.get();
            if ( null == tracker )
            {
                Logger.debug( "WorkService: tracker reference is null" );
                // Every early exit runs the finisher so the job's work item is still completed.
                if ( null != finisher ) finisher.run();
                return;
            }

            // Only payloads of exactly 20 bytes are tracked; anything else is dropped.
            if ( null == content || 20 != content.length )
            {
                Logger.debug( "WorkService: content is null or wrong lenght" );
                if ( null != finisher ) finisher.run();
                return;
            }

            // 20 bytes encode to 28 Base64 characters including one padding sign, and DEFAULT also
            // appends a newline. From here the tracker owns running the finisher.
            tracker.trackBeaconEvent( Base64.encodeToString( content, Base64.DEFAULT ), finisher );
        }
        catch ( Exception error )
        {
            Logger.debug( "MessageReceiver: error occurred while accessing message content", error );
            if ( null != finisher ) finisher.run();
        }
    }

    /**
     * Reverses trackMessage's encoding with the same DEFAULT flags. Base64.decode throws
     * IllegalArgumentException on malformed input.
     */
    public static byte[] decodeBase64( final String content )
    {
        return Base64.decode( content, Base64.DEFAULT );
    }

    /**
     * Starts empty, so any work that arrives before setTracker is dropped.
     */
    static WeakReference< Tracker > trackerRef = new WeakReference<>( null );

    /**
     * Returns true only when tracking is enabled, the Nearby subscription succeeded and the next
     * alarm is armed. When tracking is disabled, the subscription is removed as well.
     */
    boolean subscribeIfEnabled()
    {
        final Tracker tracker = trackerRef.get();
        if ( null == tracker )
        {
            Logger.debug( "WorkService: tracker reference is NULL" );
            return false;
        }

        final TrackerParams trackerParams;
        if ( null == ( trackerParams = tracker.getParams() ) )
        {
            Logger.debug( "WorkService: trackerParams is NULL" );
            return false;
        }

        if ( trackerParams.isTrackingEnabled() )
        {
            Logger.debug( "WorkService: subscribe" );

            if ( !MessageReceiver.subscribe( this ) )
            {
                Logger.debug( "WorkService: tracking is unsupported" );
                return false;
            }
            // The alarm is rearmed only here, so a failed subscribe or disabled tracking ends the
            // periodic chain.
            WorkReceiver.scheduleNext( this );
        }
        else
        {
            Logger.debug( "WorkService: tracking is disabled" );
            MessageReceiver.unsubscribe( this );
            return false;
        }

        return true;
    }

    @Override
    public IBinder onBind( Intent intent )
    {
        // The engine's binder lets JobScheduler drive this service on Android 8 and later.
        // Otherwise binding returns null.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && null != jobEngine ?
                jobEngine.getBinder() :
                null;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O )
        {
            // Each service instance gets its own engine, tied to it through WorkService.this.
            jobEngine = new WorkJobEngine();
        }
    }

    @Override
    public int onStartCommand( final Intent intent, int flags, final int startId )
    {
        // A null intent starts no work.
        if ( null != intent )
        {
            Logger.debug( "WorkService: onStartCommand with action " + intent.getAction() );

            // here we always run command on background thread
            AsyncCommands.executor.execute( new Runnable()
            {
                @Override
                public void run()
                {
                    final String action = intent.getAction();
                    if ( "com.my.tracker.work.WorkService.SUBSCRIBE".equals( action ) )
                    {
                        if ( !subscribeIfEnabled() )
                        {
                            // stopSelf(startId) stops the service only if no newer start has
                            // arrived since. After a successful subscribe the service keeps
                            // running.
                            stopSelf( startId );
                        }
                    }
                    else if ( "com.my.tracker.work.WorkService.TRACK".equals( action ) )
                    {
                        // No finisher is passed on this path because there is no work item to
                        // complete.
                        trackMessage( ( byte[] ) intent.getByteArrayExtra( "message" ), null );
                    }
                }
            } );
        }

        return super.onStartCommand( intent, flags, startId );
    }

    final class WorkJobEngine
        extends JobServiceEngine
    {
        WorkJobEngine()
        {
            super( WorkService.this );
        }

        @Override
        public boolean onStartJob( final JobParameters params )
        {
            // The job id selects the operation and must match the ids used in scheduleWork and
            // handleMessage.
            final int id = params.getJobId();

            Logger.debug( "WorkService: onStartJob with code " + id );
            Runnable operation;
            switch ( id )
            {
                // subscriber
                case 911:
                    operation = new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            subscribeIfEnabled();
                            // false tells the scheduler not to retry this job.
                            jobFinished( params, false );
                        }
                    };
                    break;

                // transaction
                case 614:
                    operation = new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            JobWorkItem work;
                            // Drains the queued work items until dequeueWork returns null. The job
                            // is finished by the completion of its items, not by jobFinished.
                            while ( null != ( work = params.dequeueWork() ) )
                            {
                                // A final copy is needed so the anonymous finisher can capture the
                                // item.
                                final JobWorkItem item = work;
                                final byte[] message = item.getIntent().getByteArrayExtra( "DATA" );
                                trackMessage( message, new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        // The work item stays open until the tracker runs this finisher.
                                        params.completeWork( item );
                                    }
                                } );
                            }
                        }
                    };
                    break;

                default:
                    // An unknown id reports that no work is ongoing for this job.
                    return false;
            }

            // here we always run command on background thread
            AsyncCommands.executor.execute( operation );

            // true keeps the job alive while the executor works, until jobFinished is called or
            // all of its work items are completed.
            return true;
        }

        /**
         * Returning true asks the scheduler to reschedule the job if it is stopped before
         * finishing.
         */
        @Override
        public boolean onStopJob( final JobParameters params )
        {
            return true;
        }
    }
}
