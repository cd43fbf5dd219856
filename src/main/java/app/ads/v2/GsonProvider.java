package app.ads.v2;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.LongSerializationPolicy;

import e.d.e.v;

import h.d0;

import j.b0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Shared static instances, built once when the class is first loaded.
 */
public class GsonProvider {
    public static b0 okHttpClient;
    public static e.d.e.i_2 gson;
    public static d0.a retrofitBuilder;

    static {
        e.d.e.x.o excluder = e.d.e.x.o.f;
        // DEFAULT writes long values as JSON numbers, not strings.
        LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        // With IDENTITY, field names are used unchanged as JSON keys, so fields such as app_name
        // must match the keys exactly.
        FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap hashMap = new HashMap<>();
        List<v> arrayList = new ArrayList<>();
        List<v> arrayList2 = new ArrayList<>();
        // Capacity leaves room for three more entries. Both source lists are empty here, so the
        // combined list starts empty.
        List<v> arrayList3 = new ArrayList<>(arrayList.size() + arrayList2.size() + 3);
        arrayList3.addAll(arrayList);
        Collections.reverse(arrayList3);
        List<v> arrayList4 = new ArrayList<>(arrayList2);
        Collections.reverse(arrayList4);
        arrayList3.addAll(arrayList4);
        gson = new e.d.e.i_2(
                excluder,
                fieldNamingPolicy,
                hashMap,
                false,
                false,
                false,
                true,
                false,
                true,
                false,
                longSerializationPolicy,
                null,
                2,
                2,
                arrayList,
                arrayList2,
                arrayList3);

        retrofitBuilder = new d0.a();
    }
}
