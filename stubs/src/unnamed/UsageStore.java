// Stand-in for Firebase's HeartBeatInfoStorage, used as a type token.
package unnamed;

public interface UsageStore {
}
