/*
 * Runs HTTP transfers that can be large on top of BaseClient. It can PUT a raw file, POST a whole
 * file or one numbered chunk as a multipart form with poker room fields, or GET a JSON reply that
 * is streamed item by item. The multipart and GET calls resolve the path with baseUrl and add
 * credentials with auth before running on the inherited client. The PUT uses the URL exactly as
 * given. ObjectIterable keeps its HTTP response and parser open until the caller closes it.
 */
package com.zalvitia.infrastructure.http;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.zalvitia.sync.AutoclosableIterable;
import com.jalviza.domain.TbObjectMapper;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LongRequestClient extends BaseClient {
    private static final Logger LOG = LoggerFactory.getLogger(LongRequestClient.class);

    /**
     * Passes 10_000 to the base constructor, where RestClient passes 30.
     */
    public LongRequestClient() {
        super(10_000);
    }

    /**
     * No request is sent here: the GET runs inside the ObjectIterable constructor, and a failed
     * call surfaces from this method as a RuntimeException.
     */
    public <T> ObjectIterable<T> getList(String url, Class<T> itemClass) {
        return new ObjectIterable<>(url, itemClass);
    }

    public void putFile(String url, File fileToSend) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), fileToSend);
        // The URL is used as given, with no baseUrl resolution and no auth step. The header
        // declares an allowed body length of 1 to 524288000 bytes.
        final Request request = new Request.Builder()
                .url(url)
                .put(requestBody)
                .header("x-goog-content-length-range", "1,524288000")
                .build();
        // Try-with-resources closes the response even if handleResponse throws.
        try (Response response = client.newCall(request).execute()) {
            handleResponse(response, null);
        } catch (IOException e) {
            // Checked IOExceptions are rethrown unchecked, so callers cannot catch them
            // separately.
            throw new RuntimeException(e);
        }
    }

    /**
     * The form has five parts: the file under its own name, the password, the room name, the
     * region (via String.valueOf) and the dat flag as "true" or "false".
     */
    public MessageResponse sendMultipartFile(String url, File fileToSend, String password, PokerRoom pokerRoom, PokerRoomRegion pokerRoomRegion, boolean isDatFile) {
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileToSend.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), fileToSend))
                .addFormDataPart("password", password)
                .addFormDataPart("pokerroom", pokerRoom.getPokerRoom())
                .addFormDataPart("pokerroomregion", String.valueOf(pokerRoomRegion))
                .addFormDataPart("isDatFile", String.valueOf(isDatFile))
                .build();

        Request request = new Request.Builder()
                .url(baseUrl(url))
                .post(requestBody)
                .build();

        // Credentials are attached only after the request is built, because auth returns a new
        // Request that replaces the local one.
        request = auth(request, credentialsProvider.getCredentials());
        try (Response response = client.newCall(request).execute()) {
            return handleResponse(response, MessageResponse.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends one piece of a larger upload and also sends index, totalChunks and fileName so the
     * receiver can reassemble it.
     */
    public MessageResponse sendMultipartFile(String url, byte[] chunk, String password, PokerRoom pokerRoom, PokerRoomRegion pokerRoomRegion, boolean isDatFile, int chunkSize, String fileName, int index, int totalChunks) {
        // Only bytes 0 to chunkSize-1 of chunk are sent, so a reused buffer can be larger than the
        // final chunk. The part is named fileName plus "." plus index, for example "hands.zip.3"
        // for index 3.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName + "." + index,
                        RequestBody.create(chunk, MediaType.parse("application/octet-stream"),0, chunkSize))
                .addFormDataPart("password", password)
                .addFormDataPart("pokerroom", pokerRoom.getPokerRoom())
                .addFormDataPart("pokerroomregion", String.valueOf(pokerRoomRegion))
                .addFormDataPart("isDatFile", String.valueOf(isDatFile))
                .addFormDataPart("index", String.valueOf(index))
                .addFormDataPart("totalChunks", String.valueOf(totalChunks))
                .addFormDataPart("fileName", fileName)
                .build();


        Request request = new Request.Builder()
                .url(baseUrl(url))
                .post(requestBody)
                .build();

        request = auth(request, credentialsProvider.getCredentials());
        try (Response response = client.newCall(request).execute()) {
            return handleResponse(response, MessageResponse.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * An inner class, so it uses the enclosing client's inherited client, credentialsProvider,
     * auth and baseUrl. The response, stream and parser are owned here and released only by close.
     */
    public class ObjectIterable<T> implements AutoclosableIterable<T> {

        private final JsonParser jsonParser;
        private final Response response;
        private final InputStream is;
        private final Class<T> itemType;

        public ObjectIterable(String url, Class<T> itemType) {
            Request request = new Request.Builder()
                    .url(baseUrl(url))
                    .get()
                    .build();

            // Any IOException from the call, the status check or parser creation is wrapped in a
            // RuntimeException.
            try {
                request = auth(request, credentialsProvider.getCredentials());
                response = client.newCall(request).execute();
                // On a non-2xx status the response is closed before throwing, because close() will
                // never run for an object whose constructor failed.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("Unexpected response code " + response.code());
                }
                ResponseBody body = response.body();
                is = body.byteStream();

                this.itemType = itemType;
                // The parser reads the body stream lazily, so items are decoded while iterating
                // and the whole reply is never held in memory.
                TbObjectMapper objectMapper = new TbObjectMapper();
                jsonParser = objectMapper.getFactory().createParser(is);
            } catch (IOException e) {
                throw new RuntimeException(e.fillInStackTrace());
            }
        }

        @Override
        public Iterator<T> iterator() {
            // Each call wraps the same parser, so all iterators share one read position, and a
            // second iteration continues where the first stopped.
            return new JsonIterator(jsonParser);
        }

        @Override
        public void close() throws Exception {
            // Closed innermost first: parser, then the body stream, then the response.
            jsonParser.close();
            is.close();
            response.close();
        }

        private class JsonIterator implements Iterator<T> {
            private final JsonParser jsonParser;

            public JsonIterator(JsonParser jsonParser) {
                this.jsonParser = jsonParser;
            }

            @Override
            public boolean hasNext() {
                try {
                    // Skips tokens until the next START_OBJECT. For [{…},{…}], the first call
                    // passes START_ARRAY and stops on the first object. After the last item,
                    // END_ARRAY is skipped and nextToken returns null at end of input, giving
                    // false. A second hasNext call without next moves the parser past the current
                    // object, so each next needs exactly one hasNext before it.
                    if (jsonParser != null && !jsonParser.isClosed()) {
                        do {
                            if (jsonParser.nextToken() == null) {
                                return false;
                            }
                        } while (jsonParser.getCurrentToken() != JsonToken.START_OBJECT);

                        return true;
                    } else {
                        return false;
                    }
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public T next() {
                try {
                    // Moves one token past the position hasNext left. If that token is END_ARRAY
                    // it returns null; otherwise it reads an itemType value from the parser's
                    // current position.
                    if (jsonParser.nextToken() == JsonToken.END_ARRAY)
                        return null;
                    else
                        return jsonParser.readValueAs(itemType);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
