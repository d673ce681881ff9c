/*
 * Handles a tap on one row of a RecyclerView list of NoteData entries by opening the edit screen
 * that matches the list's type. Each instance is built with an adapter, a row index and a type
 * number, and is attached to the row's root view. On a tap, onClick asks the row's parent
 * RecyclerView for the row's current adapter position and reads the NoteData at that index from
 * the adapter's items. It copies the entry's id, title, description and description2 into an
 * explicit Intent and starts it. The type number alone picks which of the thirty target Activity
 * classes opens, so one listener class serves all of them.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.NoteData;


import com.nortalia.android.alamat.UpdateAlamat2;
import com.nortalia.android.aneka_alat.alat_bangunan.UpdateDaftarBangunan;
import com.nortalia.android.aneka_alat.alat_bengkel.UpdateBengkel;
import com.nortalia.android.aneka_alat.dapur.UpdateDapur;
import com.nortalia.android.aneka_alat.kebersihan.UpdateKebersihan;
import com.nortalia.android.aneka_alat.peralatan.UpdatePeralatan;
import com.nortalia.android.aneka_alat.rumahtangga.UpdateRumahTangga;
import com.nortalia.android.aneka_lomba.balap_egrang.UpdateBalapEgrang;
import com.nortalia.android.aneka_lomba.balap_karung.UpdateBalapKarung;
import com.nortalia.android.aneka_lomba.benang_jarum.UpdateBenangJarum;
import com.nortalia.android.aneka_lomba.daftar_lomba.lomba.UpdateLomba;
import com.nortalia.android.aneka_lomba.gebuk_bantal.UpdateCyriRex;
import com.nortalia.android.aneka_lomba.hias_masker.UpdateHiasMasker;
import com.nortalia.android.aneka_lomba.jalan_bambu.UpdateJalanBambu;
import com.nortalia.android.aneka_lomba.joget_tiktok.UpdateJogetTiktok;
import com.nortalia.android.aneka_lomba.jogetbalon.UpdateJogetBalon;
import com.nortalia.android.aneka_lomba.kelereng_sendok.UpdateKelerengSendok;
import com.nortalia.android.aneka_lomba.koin_jeruk.UpdateKoinJeruk;
import com.nortalia.android.aneka_lomba.koin_tepung.UpdateKoinTepung;
import com.nortalia.android.aneka_lomba.makan_kerupuk.UpdateMakanKerupuk;
import com.nortalia.android.aneka_lomba.paku_botol.UpdatePakuBotol;
import com.nortalia.android.aneka_lomba.panjat_pinang.UpdateTorsaNo;
import com.nortalia.android.aneka_lomba.pukul_kendi.UpdatePukulKendi;
import com.nortalia.android.aneka_lomba.sepeda_air.UpdateSepedaAir;
import com.nortalia.android.aneka_lomba.tariktambang.UpdateTarikTambang;
import com.nortalia.android.aneka_lomba.tata_rias_tutup_mata.UpdateTataRias;
import com.nortalia.android.aneka_nama.daftar_nama.UpdateNortaLia;
import com.nortalia.android.aneka_nama.donasi.UpdateDonasi;
import com.nortalia.android.aneka_nama.dosen.UpdateDosen;
import com.nortalia.android.aneka_nama.gaji.UpdateGaji;

/**
 * Immutable once built: all three fields are final and set only by the constructor, so a row whose
 * type or adapter changes needs a new listener rather than an update to this one.
 */
public final class ItemClickListener implements View.OnClickListener {

    // Selects which list the adapter shows and which update screen opens
    public final int type;
    /**
     * This is declared as RecyclerView.Adapter, but every branch of onClick casts it to ItemAdapter. Passing any
     * other adapter throws ClassCastException on the first click, not at construction.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * The row's index when it was bound. Rows above it may be removed or put back later without a
     * rebind, so onClick asks the list for the row's index at the time of the click.
     */
    public final int position;


    /**
     * Stores the arguments as given, with no checks. A null adapter fails only on the first click.
     * Every int is an acceptable type, because the default branch takes all numbers that have no
     * case.
     */
    public ItemClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Runs on the main thread for each tap on the view this listener is attached to. Its work is
     * one position lookup, one Intent and one startActivity call, and it changes neither the list
     * nor the adapter.
     */
    @Override
    public final void onClick(View v) {
        // The cast requires the listener to be set on the row's root view, whose parent is the
        // RecyclerView; on a nested child view the parent is a layout and the cast throws
        // ClassCastException. getChildAdapterPosition returns RecyclerView.NO_POSITION, which is
        // -1, when the row has no adapter position, for example while an adapter change is still
        // waiting for layout. Example: the field was bound as 4, then row 1 was removed and the
        // adapter notified; this call returns 3, so items.get(3) is the same note. This local
        // shadows the field, so every later use of position means this value.
        int position = ((RecyclerView) v.getParent()).getChildAdapterPosition(v);
        // Every branch follows the same steps. It casts the adapter and builds an explicit Intent
        // from the adapter's context. It copies four fields under the keys "id", "title",
        // "description" and "description2", then starts the Intent through the adapter's activity
        // field. The receiving screens read those keys, so renaming a key here needs the same
        // change there.
        switch (type) {
            // Type 0 opens UpdateAlamat2.
            case 0:
                // This cast ties the listener to ItemAdapter, because context, items and activity
                // are fields of that class and not of RecyclerView.Adapter. The local is named
                // activity but holds the adapter, and it is used only for the startActivity call
                // at the end of the branch.
                ItemAdapter activity = (ItemAdapter) adapter;
                // An explicit Intent names the target class directly, so no intent filter is
                // involved. The target class must still be declared in the app manifest, or
                // startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(((ItemAdapter) adapter).context, UpdateAlamat2.class);
                // The putExtra overload is chosen by the declared type of NoteData.id. The
                // receiving screen must read it back with the getter for that same type, or it
                // gets the getter's default value instead of the id.
                intent.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                // Each extra calls items.get(position) again rather than keeping the row in a
                // local variable. All four calls read the same element as long as the list is not
                // changed while this method runs.
                intent.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                // The Intent is built from the adapter's context field but started from its
                // activity field. Both must be set on the ItemAdapter before the first click, or
                // this branch throws NullPointerException.
                activity.activity.startActivity(intent);
                // Without this break the switch would fall through into case 1 and launch a second
                // screen, UpdateDaftarBangunan, right after this one. Every case below ends with
                // break for the same reason.
                break;
            // Type 1 opens UpdateDaftarBangunan. Types 1 to 6 target screens from the aneka_alat
            // packages, 7 to 25 from aneka_lomba, and 26 to 28 plus the default from aneka_nama.
            // In every one of them the extras and the start call are the same as in case 0.
            case 1:
                // Each case gives its locals a numbered name because variables declared in a
                // switch case share one scope across the whole switch block. Reusing intent or
                // activity here would not compile.
                ItemAdapter activity1 = (ItemAdapter) adapter;
                Intent intent1 = new Intent(((ItemAdapter) adapter).context, UpdateDaftarBangunan.class);
                intent1.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent1.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent1.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent1.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity1.activity.startActivity(intent1);
                break;
            // Type 2 opens UpdateBengkel.
            case 2:
                ItemAdapter activity2 = (ItemAdapter) adapter;
                Intent intent2 = new Intent(((ItemAdapter) adapter).context, UpdateBengkel.class);
                intent2.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent2.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent2.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent2.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity2.activity.startActivity(intent2);
                break;
            // Type 3 opens UpdateDapur.
            case 3:
                ItemAdapter activity3 = (ItemAdapter) adapter;
                Intent intent3 = new Intent(((ItemAdapter) adapter).context, UpdateDapur.class);
                intent3.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent3.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent3.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent3.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity3.activity.startActivity(intent3);
                break;
            // Type 4 opens UpdateKebersihan.
            case 4:
                ItemAdapter activity4 = (ItemAdapter) adapter;
                Intent intent4 = new Intent(((ItemAdapter) adapter).context, UpdateKebersihan.class);
                intent4.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent4.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent4.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent4.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity4.activity.startActivity(intent4);
                break;
            // Type 5 opens UpdatePeralatan. Example: with type 5, a tap on the row at adapter
            // position 2 reads items.get(2) and sends its four fields to UpdatePeralatan.
            case 5:
                ItemAdapter activity5 = (ItemAdapter) adapter;
                Intent intent5 = new Intent(((ItemAdapter) adapter).context, UpdatePeralatan.class);
                intent5.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent5.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent5.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent5.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity5.activity.startActivity(intent5);
                break;
            // Type 6 opens UpdateRumahTangga, the last of the aneka_alat group.
            case 6:
                ItemAdapter activity6 = (ItemAdapter) adapter;
                Intent intent6 = new Intent(((ItemAdapter) adapter).context, UpdateRumahTangga.class);
                intent6.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent6.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent6.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent6.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity6.activity.startActivity(intent6);
                break;
            // Type 7 opens UpdateBalapEgrang, the first of the aneka_lomba group.
            case 7:
                ItemAdapter activity7 = (ItemAdapter) adapter;
                Intent intent7 = new Intent(((ItemAdapter) adapter).context, UpdateBalapEgrang.class);
                intent7.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent7.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent7.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent7.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity7.activity.startActivity(intent7);
                break;
            // Type 8 opens UpdateBalapKarung.
            case 8:
                ItemAdapter activity8 = (ItemAdapter) adapter;
                Intent intent8 = new Intent(((ItemAdapter) adapter).context, UpdateBalapKarung.class);
                intent8.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent8.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent8.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent8.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity8.activity.startActivity(intent8);
                break;
            // Type 9 opens UpdateBenangJarum.
            case 9:
                ItemAdapter activity9 = (ItemAdapter) adapter;
                Intent intent9 = new Intent(((ItemAdapter) adapter).context, UpdateBenangJarum.class);
                intent9.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent9.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent9.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent9.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity9.activity.startActivity(intent9);
                break;
            // Type 10 opens UpdateLomba, the only target here imported from a package one level
            // deeper, daftar_lomba.lomba.
            case 10:
                ItemAdapter activity10 = (ItemAdapter) adapter;
                Intent intent10 = new Intent(((ItemAdapter) adapter).context, UpdateLomba.class);
                intent10.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent10.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent10.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent10.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity10.activity.startActivity(intent10);
                break;
            // Type 11 opens UpdateCyriRex, imported from the gebuk_bantal package.
            case 11:
                ItemAdapter activity11 = (ItemAdapter) adapter;
                Intent intent11 = new Intent(((ItemAdapter) adapter).context, UpdateCyriRex.class);
                intent11.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent11.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent11.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent11.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity11.activity.startActivity(intent11);
                break;
            // Type 12 opens UpdateHiasMasker.
            case 12:
                ItemAdapter activity12 = (ItemAdapter) adapter;
                Intent intent12 = new Intent(((ItemAdapter) adapter).context, UpdateHiasMasker.class);
                intent12.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent12.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent12.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent12.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity12.activity.startActivity(intent12);
                break;
            // Type 13 opens UpdateJalanBambu.
            case 13:
                ItemAdapter activity13 = (ItemAdapter) adapter;
                Intent intent13 = new Intent(((ItemAdapter) adapter).context, UpdateJalanBambu.class);
                intent13.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent13.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent13.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent13.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity13.activity.startActivity(intent13);
                break;
            // Type 14 opens UpdateJogetTiktok.
            case 14:
                ItemAdapter activity14 = (ItemAdapter) adapter;
                Intent intent14 = new Intent(((ItemAdapter) adapter).context, UpdateJogetTiktok.class);
                intent14.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent14.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent14.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent14.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity14.activity.startActivity(intent14);
                break;
            // Type 15 opens UpdateJogetBalon.
            case 15:
                ItemAdapter activity15 = (ItemAdapter) adapter;
                Intent intent15 = new Intent(((ItemAdapter) adapter).context, UpdateJogetBalon.class);
                intent15.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent15.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent15.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent15.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity15.activity.startActivity(intent15);
                break;
            // Type 16 opens UpdateKelerengSendok.
            case 16:
                ItemAdapter activity16 = (ItemAdapter) adapter;
                Intent intent16 = new Intent(((ItemAdapter) adapter).context, UpdateKelerengSendok.class);
                intent16.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent16.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent16.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent16.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity16.activity.startActivity(intent16);
                break;
            // Type 17 opens UpdateKoinJeruk.
            case 17:
                ItemAdapter activity17 = (ItemAdapter) adapter;
                Intent intent17 = new Intent(((ItemAdapter) adapter).context, UpdateKoinJeruk.class);
                intent17.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent17.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent17.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent17.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity17.activity.startActivity(intent17);
                break;
            // Type 18 opens UpdateKoinTepung.
            case 18:
                ItemAdapter activity18 = (ItemAdapter) adapter;
                Intent intent18 = new Intent(((ItemAdapter) adapter).context, UpdateKoinTepung.class);
                intent18.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent18.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent18.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent18.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity18.activity.startActivity(intent18);
                break;
            // Type 19 opens UpdateMakanKerupuk.
            case 19:
                ItemAdapter activity19 = (ItemAdapter) adapter;
                Intent intent19 = new  Intent(((ItemAdapter) adapter).context, UpdateMakanKerupuk.class);
                intent19.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent19.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent19.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent19.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity19.activity.startActivity(intent19);
                break;
            // Type 20 opens UpdatePakuBotol.
            case 20:
                ItemAdapter activity20 = (ItemAdapter) adapter;
                Intent intent20 = new Intent(((ItemAdapter) adapter).context, UpdatePakuBotol.class);
                intent20.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent20.putExtra("title", ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent20.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent20.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity20.activity.startActivity(intent20);
                break;
            // Type 21 opens UpdateTorsaNo, imported from the panjat_pinang package.
            case 21:
                ItemAdapter activity21 = (ItemAdapter) adapter;
                Intent intent21 = new Intent(((ItemAdapter) adapter).context, UpdateTorsaNo.class);
                intent21.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent21.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent21.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent21.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity21.activity.startActivity(intent21);
                break;
            // Type 22 opens UpdatePukulKendi.
            case 22:
                ItemAdapter activity22 = (ItemAdapter) adapter;
                Intent intent22 = new Intent(((ItemAdapter) adapter).context, UpdatePukulKendi.class);
                intent22.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent22.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent22.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent22.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity22.activity.startActivity(intent22);
                break;
            // Type 23 opens UpdateSepedaAir.
            case 23:
                ItemAdapter activity23 = (ItemAdapter) adapter;
                Intent intent23 = new Intent(((ItemAdapter) adapter).context, UpdateSepedaAir.class);
                intent23.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent23.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent23.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent23.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity23.activity.startActivity(intent23);
                break;
            // Type 24 opens UpdateTarikTambang.
            case 24:
                ItemAdapter activity24 = (ItemAdapter) adapter;
                Intent intent24 = new Intent(((ItemAdapter) adapter).context, UpdateTarikTambang.class);
                intent24.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent24.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent24.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent24.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity24.activity.startActivity(intent24);
                break;
            // Type 25 opens UpdateTataRias, the last of the aneka_lomba group.
            case 25:
                ItemAdapter activity25 = (ItemAdapter) adapter;
                Intent intent25 = new Intent(((ItemAdapter) adapter).context, UpdateTataRias.class);
                intent25.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent25.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent25.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent25.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity25.activity.startActivity(intent25);
                break;
            // Type 26 opens UpdateNortaLia. Types 26 to 28 and the default form the aneka_nama
            // group.
            case 26:
                ItemAdapter activity26 = (ItemAdapter) adapter;
                Intent intent26 = new Intent(((ItemAdapter) adapter).context, UpdateNortaLia.class);
                intent26.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent26.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent26.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent26.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity26.activity.startActivity(intent26);
                break;
            // Type 27 opens UpdateDonasi.
            case 27:
                ItemAdapter activity27 = (ItemAdapter) adapter;
                Intent intent27 = new Intent(((ItemAdapter) adapter).context, UpdateDonasi.class);
                intent27.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent27.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent27.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent27.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity27.activity.startActivity(intent27);
                break;
            // Type 28 opens UpdateDosen, the highest type with its own case.
            case 28:
                ItemAdapter activity28 = (ItemAdapter) adapter;
                Intent intent28 = new Intent(((ItemAdapter) adapter).context, UpdateDosen.class);
                intent28.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent28.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent28.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent28.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                activity28.activity.startActivity(intent28);
                break;
            default:
                // Any type outside 0 to 28, negative values included, lands here. It opens
                // UpdateGaji. A new list type needs its own case above.
                ItemAdapter activity29 = (ItemAdapter) adapter;
                Intent intent29 = new Intent(((ItemAdapter) adapter).context, UpdateGaji.class);
                intent29.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).id);
                intent29.putExtra("title",  ((NoteData) ((ItemAdapter) adapter).items.get(position)).title);
                intent29.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description);
                intent29.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).description2);
                // As in every branch, startActivity returns at once and the new screen appears
                // after onClick returns. Nothing here waits for that screen or reads a result from
                // it.
                activity29.activity.startActivity(intent29);
                break;
        }
    }
}
