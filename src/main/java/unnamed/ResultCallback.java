/*
 * Callback that receives a ControllerInfo together with an integer result code.
 */
package unnamed;

public abstract interface ResultCallback {
    void onResult(ControllerInfo controllerInfo, int code);
}
