/*
 * Callback interface that receives a failure described as a string pair.
 */
package app.camera;

public interface FailureHandler {

    void handle(StringPair pair);
}
