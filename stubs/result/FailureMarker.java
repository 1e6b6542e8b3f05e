// Stand-in for Kotlin's kotlin.Result.Failure as a type to check against (name used by the app's code: result.FailureMarker).
package result;

public interface FailureMarker {
}
