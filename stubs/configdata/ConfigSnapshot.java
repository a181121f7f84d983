// Stand-in for Firebase Remote Config ConfigContainer (outside library), under the second name the app uses: only the members this app calls.
package configdata;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The same container as {@code ca.f_2}; the app builds its defaults with this name. */
public class ConfigSnapshot extends ca.f_2 {
    /** Fetch time of values that were never fetched (the defaults). */
    public static final Date DEFAULT_FETCH_TIME = new Date(0L);

    public ConfigSnapshot(JSONObject configs, Date fetchTime, JSONArray abtExperiments,
            JSONObject personalizationMetadata) throws JSONException {
        super(configs, fetchTime, abtExperiments, personalizationMetadata);
    }
}
