// Stand-in for Firebase's FirebaseMessagingRegistrar: the component is the lazy provider of the key it is built with.
package com.google.firebase.messaging;

import unnamed.ComponentLookup;
import unnamed.QualifiedKey;

public final class FirebaseMessagingRegistrar {
    public static Object a(QualifiedKey key, ComponentLookup lookup) {
        return lookup.qualifiedProvider(key);
    }
}
