package start

import com.pelmeza.housekeeper.AppInitializer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Under Robolectric the test drives the main looper itself, so the nested `Looper.loop()` that
 * AppInitializer posts to catch main-thread crashes would never return and would stall every test
 * that idles the looper after `AppInitializer.init`. This host-side shadow leaves that one loop out;
 * every other step of `init` runs as written. (Registered in robolectric.properties.)
 */
@Implements(AppInitializer::class)
class ShadowAppInitializer {
    @Implementation
    @Suppress("UNUSED_PARAMETER")
    protected fun loopMainLooper(throwableHandler: AppInitializer.ThrowableHandler) {
    }
}
