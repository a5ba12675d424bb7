package camera.screen

import com.jalvivio.belrara.data.model.User

/**
 * Lambda expression để lấy ID của người dùng từ đối tượng User.
 */
val ID_SELECTOR: (User) -> String = { user -> user.id }
