// Stand-in for Firebase In-App Messaging's ProtoStorageClient (firebase-inappmessaging, not served
// here): keeps one record in a private file (records are plain Serializable classes here, not protos).
package app.dispatch;

import android.app.Application;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.file.Files;

public class FileStore {
    /** Turns the stored bytes back into a record. */
    public interface Parser<T> {
        T parse(byte[] bytes) throws IOException;
    }

    public final Application application;
    public final String fileName;

    public FileStore(Application application, String fileName) {
        this.application = application;
        this.fileName = fileName;
    }

    /** The stored record, or empty when nothing was written yet. */
    public <T> Maybe<T> read(Parser<T> parser) {
        return Maybe.fromCallable(() -> {
            File file = new File(application.getFilesDir(), fileName);
            return file.exists() ? parser.parse(Files.readAllBytes(file.toPath())) : null;
        });
    }

    public Completable write(Serializable record) {
        return Completable.fromAction(() -> {
            try (ObjectOutputStream out = new ObjectOutputStream(
                    new FileOutputStream(new File(application.getFilesDir(), fileName)))) {
                out.writeObject(record);
            }
        });
    }

    /** The parser of records written by write. */
    public static <T> Parser<T> serialized(Class<T> type) {
        return bytes -> {
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
                return type.cast(in.readObject());
            } catch (ClassNotFoundException e) {
                throw new IOException(e);
            }
        };
    }
}
