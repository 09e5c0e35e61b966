/*
 * Contract for an entry point that builds a PermissionRequest for the given permission names and
 * supplies the starter that launches requests.
 */
package permission.request;

import com.yanzhenjie.permission.runtime.PermissionRequest;
import permission.starter.RequestStarter;

public interface PermissionBuilder {

	/**
	 * @return 获取一个权限请求结构体
	 */
	PermissionRequest request(String... permissions);

	/**
	 * @return 获取请求启动器
	 */
	RequestStarter getStarter();

}
