// Stand-in for the Kotlin extensions of androidx.work (work-runtime-ktx, not served): the builder of a
// one-time request for the worker class given as type argument.
package androidx.work

inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder() = OneTimeWorkRequest.Builder(W::class.java)
