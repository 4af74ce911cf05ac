// Stand-in for Firebase's DefaultHeartBeatController: holds what it is built from.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public record UsageReporter(Context context, String appKey, Supplier<UsageStore> store, Supplier<UserAgentFormatter> userAgent, Executor executor) {
}
