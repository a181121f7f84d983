// Stand-in for AndroidX AppCompatActivity (outside library), under the name the app uses.
package compat;

import androidx.fragment.app.FragmentActivity;

public class CompatActivity extends FragmentActivity {
    public CompatActivity() {
    }
}
