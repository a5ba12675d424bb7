/*
 * Option block for navArgument. It makes the argument a string type that may be null and sets its
 * default to null.
 */
package targetuser

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object OptionalPhotoIdNavArgBuilder : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        navArgumentBuilder.nullable = true
        navArgumentBuilder.defaultValue = null
        navArgumentBuilder.type = NavType.StringType
    }

}
