package start

import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin

/** Stops Koin after each test, so that the next one's app init starts it anew: `@get:Rule val koin = StopKoin()`. */
class StopKoin : ExternalResource() {
    override fun after() {
        stopKoin()
    }
}
