/*
 * Turns an array of permission names into a request intent and reads the answers back as a map
 * from each name to a Boolean. It skips the launch entirely when every requested permission is
 * already held. Both createIntent and getSynchronousResult cast their input to String[], so any
 * other input type throws ClassCastException.
 */
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import androidx.core.content.ContextCompat;

/**
 * Requests several runtime permissions; the output maps each permission to whether it was granted.
 */
public final class RequestMultiplePermissions extends ActivityResultContract {

    @Override
    public Intent createIntent(Context context, Object input) {
        String[] permissions = (String[]) input;
        // The names travel under the PERMISSIONS extra, the same key parseResult reads them back
        // from in the returned intent.
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        return intent;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // Any other result code, or a missing intent or array, yields MapsKt.emptyMap().
        if (resultCode == -1 && intent != null) {
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (intArrayExtra != null && stringArrayExtra != null) {
                // Holds one Boolean per entry of the grant array, in the same order, so position i
                // lines up with the i-th name before pairing.
                ArrayList arrayList = new ArrayList(intArrayExtra.length);
                for (int result : intArrayExtra) {
                    // Only the value 0 counts as granted; every other value maps to FALSE.
                    if (result == 0) {
                        arrayList.add(Boolean.TRUE);
                    } else {
                        arrayList.add(Boolean.FALSE);
                    }
                }
                // Null names are dropped before pairing, so the remaining names shift against the
                // results. For example, names {A, null, B} with results {0, -1} pair A with TRUE
                // and B with FALSE.
                List list = ArraysKt.filterNotNull(stringArrayExtra);
                Iterator it = list.iterator();
                Iterator it2 = arrayList.iterator();
                // Pairs stop at the shorter array: three names and two results keep only the first
                // two.
                ArrayList arrayList2 = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(list, 10), CollectionsKt.collectionSizeOrDefault(arrayList, 10)));
                while (it.hasNext() && it2.hasNext()) {
                    arrayList2.add(new Pair(it.next(), it2.next()));
                }
                // MapsKt.toMap keeps the pairs in order, and a name that appears twice keeps its
                // last result.
                return MapsKt.toMap(arrayList2);
            }
        }
        return MapsKt.emptyMap();
    }


    @Override
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
        String[] permissions = (String[]) input;
        // Starts as true and is cleared only when the scan runs past the last name without finding
        // one that is not granted.
        boolean anyDenied = true;
        // An empty request is answered at once with MapsKt.emptyMap(), without launching.
        if (permissions.length == 0) {
            return new ActivityResultContract.SynchronousResult<>(MapsKt.emptyMap());
        }
        int length = permissions.length;
        int index = 0;
        // Checks the names in order and stops at the first whose checkSelfPermission result is not
        // 0. For {A, B} with B not held, the loop breaks at index 1 with anyDenied still true.
        while (true) {
            if (index >= length) {
                anyDenied = false;
                break;
            } else if (!(ContextCompat.checkSelfPermission(context, permissions[index]) == 0)) {
                break;
            } else {
                index++;
            }
        }
        // Only a request whose permissions are all granted has a result without launching
        if (anyDenied) {
            return null;
        }

        // Sizes the map for every name, with a floor of 16 buckets, so small requests use the
        // usual default capacity.
        int capacity = MapsKt.mapCapacity(permissions.length);
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        // Duplicate names keep a single entry at the position of their first occurrence.
        for (String str : permissions) {
            linkedHashMap.put(str, Boolean.TRUE);
        }
        return new ActivityResultContract.SynchronousResult<>(linkedHashMap);
    }
}
