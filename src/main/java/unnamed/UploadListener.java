/*
 * Reports an upload task's success with its data, or its failure with the exception.
 */
package unnamed;

public interface UploadListener {

    void onSuccess(UploadKey uploadKey, Object data, UploadTask key, int progress, UploadKey result);

    void onFailure(UploadKey uploadKey, Exception exception, UploadTask task, int attempts);

}
