/*
 * Contract for launching a permission request under a request code the caller chooses.
 */
package permission.starter;

/**
 * 请求启动器
 */
public interface RequestStarter {

	void start(int requestCode);

}
