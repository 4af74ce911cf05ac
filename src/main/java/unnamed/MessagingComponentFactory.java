/*
 * Component factory whose kind picks what create builds from a lookup. Kind 0 assembles a
 * UsageReporter from the context, the app key, a usage store provider, a formatter provider and
 * the executor registered under key. Every other kind defers to the registrar's factory with the
 * key.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.concurrent.Executor;

public final class MessagingComponentFactory implements ComponentProvider {
    public final byte kind;
    public final QualifiedKey key;

    public MessagingComponentFactory(QualifiedKey key, byte kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override // unnamed.ComponentProvider
    public final Object create(ComponentLookup lookup) {
        switch (this.kind) {
            case 0:
                return new UsageReporter((Context) lookup.get(Context.class), ((AppHandle) lookup.get(AppHandle.class)).key(), lookup.qualifiedProvider(QualifiedKey.of(UsageStore.class)), lookup.classProvider(UserAgentFormatter.class), (Executor) lookup.getQualified(this.key));
            default:
                return FirebaseMessagingRegistrar.a(this.key, lookup);
        }
    }
}
