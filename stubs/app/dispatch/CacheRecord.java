// Stand-in for Firebase In-App Messaging's RateLimitProto.Counter (firebase-inappmessaging, not served
// here): how many events one rate limit has counted since its window started.
package app.dispatch;

import com.google.protobuf.GeneratedMessageLite;

import java.io.Serializable;

public class CacheRecord implements Serializable {
    private long count;
    private long startTime;

    public static GeneratedMessageLite.Builder newBuilder() {
        return new GeneratedMessageLite.Builder(new CacheRecord());
    }

    public static void setCount(CacheRecord record, long count) {
        record.count = count;
    }

    public static void setStartTime(CacheRecord record, long startTime) {
        record.startTime = startTime;
    }

    public long getCount() {
        return count;
    }

    public long getStartTime() {
        return startTime;
    }
}
