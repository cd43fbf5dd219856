/*
 * Holds shared JSON and HTTP setup in static fields that are built once when the class first
 * loads. Gson keeps Java field names as the JSON keys and writes longs as plain numbers; the
 * OkHttp client builder is created empty, and the Retrofit field is left unassigned here.
 */
package app.ads.v2;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class GsonProvider {
    public static Retrofit retrofit;
    public static Gson gson;
    public static OkHttpClient.Builder clientBuilder;

    static {
        LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        // Lenient mode lets the parser accept JSON that strict parsing would reject, such as
        // unquoted names.
        gson = new GsonBuilder()
                .setFieldNamingPolicy(fieldNamingPolicy)
                .setLongSerializationPolicy(longSerializationPolicy)
                .setLenient()
                .create();

        clientBuilder = new OkHttpClient.Builder();
    }
}
