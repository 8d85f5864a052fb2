/*
 * Inflates every generated view binding, which fails if a view a binding expects is missing from
 * its layout. Wrapping the Application in R.style.AppTheme gives the layouts' views the theme
 * attributes they resolve while inflating, which the bare Application context does not carry.
 */
package com.elrizo.siilawy;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import com.elrizo.siilawy.databinding.*;

import org.junit.Test;

/** Every view binding class inflates its layout without a missing view. */
public class BindingsTest extends AppTestCase {
    @Test
    public void everyBindingInflatesItsLayout() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        View[] roots = {
                ActivityPlayerBinding.inflate(inflater).getRoot(),
                ActivityPlayer2Binding.inflate(inflater).getRoot(),
                ExitDialogBinding.inflate(inflater).getRoot(),
                LyricsZoneBinding.inflate(inflater).getRoot(),
                MenuLayoutBinding.inflate(inflater).getRoot(),
                PlayerControllerBinding.inflate(inflater).getRoot(),
                PrivacyDialogBinding.inflate(inflater).getRoot(),
                RatingDialogBinding.inflate(inflater).getRoot(),
                SelectDialogItemMaterialBinding.inflate(inflater).getRoot(),
                SongRowBinding.inflate(inflater).getRoot(),
                SplashScreenBinding.inflate(inflater).getRoot(),
        };
        for (View root : roots) assertNotNull(root);
    }
}
