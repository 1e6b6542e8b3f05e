// Stand-in for Kotlin's kotlin.Result.Failure as a type to check against (name used by the app's code: app.core.FailureMarker).
package app.core;

public interface FailureMarker {
}
