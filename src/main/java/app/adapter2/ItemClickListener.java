/*
 * Turns a click on a list row into the launch of an edit screen for that row's item. When the row
 * is clicked, onClick finds the row's current adapter position and uses action to pick two things:
 * the model class the item at that position is cast to, and the activity class to open. It reads
 * four string fields from the item, puts them into an Intent under the keys id, title, description
 * and description2, and starts that Intent from the adapter's activity. Apart from the three final
 * fields set in the constructor, nothing is kept between clicks, so the same instance can handle
 * repeated clicks.
 */
package app.adapter2;

import android.content.Intent;
import android.view.View;


import app.model.export.ExportRecord;
import app.model.restore.RestoreRecord;
import app.model.backup.BackupRecord;
import app.barcode.model.BarcodeRecord;
import records.StringQuad;
import app.model.tour.TourItem;

import com.nortalia.android.aneka_nama.guru.UpdateGuru;
import com.nortalia.android.aneka_nama.karyawan.UpdateKaryawan;
import com.nortalia.android.aneka_nama.kelompok.UpdateKelompok;
import com.nortalia.android.aneka_nama.mahasiswa.UpdateMahasiswa;
import com.nortalia.android.aneka_nama.murid.UpdateMurid;
import com.nortalia.android.aneka_nama.pekerja.UpdatePekerja;
import com.nortalia.android.aneka_nama.pelanggan.UpdatePelanggan;
import com.nortalia.android.aneka_nama.pembina.UpdatePembina;
import com.nortalia.android.aneka_nama.pririria.UpdatePririria;
import com.nortalia.android.aneka_nama.pengajar.UpdatePengajar;
import com.nortalia.android.aneka_nama.personel.UpdatePersonel;
import com.nortalia.android.aneka_nama.peserta.UpdatePeserta;
import com.nortalia.android.aneka_nama.piket.UpdatePiket;
import com.nortalia.android.aneka_nama.tamu.UpdateTamu;
import com.nortalia.android.aneka_olahraga.team_futsal.UpdateTeamFutsal;
import com.nortalia.android.aneka_olahraga.team_sepak_bola.UpdateTeamSepakBola;
import com.nortalia.android.aneka_olahraga.team_voli.UpdateTeamVoli;
import com.nortalia.android.cicilan.UpdateCicilan2;
import com.nortalia.android.daftar_harga.UpdateDaftarHarga2;
import com.nortalia.android.hutang.UpdateHutang;
import com.nortalia.android.iuran.UpdateIuran2;
import com.nortalia.android.lainnya.UpdateLainnya2;
import com.nortalia.android.lembur.UpdateLembur2;
import com.nortalia.android.obat.UpdateObat2;
import com.nortalia.android.pekerjaan.UpdatePekerjaan2;
import com.nortalia.android.skuad.UpdateSkuad2;
import com.nortalia.android.surat_jalan.UpdateSuratJalan2;
import com.nortalia.android.susunan_acara.UpdateSusunanAcara2;
import com.nortalia.android.tagihan.UpdateTagihan2;
import com.nortalia.android.tanda_terima.UpdateTandaTerima2;
import app.model.NoteData;
import app.model.pririria.PriririaItem;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Click handler for one list row. It copies the four text fields of the item at the row's position
 * into intent extras and starts the activity class chosen by action. One instance serves exactly
 * one row and one item type.
 */
public final class ItemClickListener implements View.OnClickListener {

    /**
     * Every branch of onClick casts this to RowAdapter, so any other adapter type throws
     * ClassCastException on the first click. The item list, the context used to build the Intent,
     * and the activity that starts it are all read from it.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * The row's index when it was bound. Rows above it may be removed or put back later without a
     * rebind, so onClick asks the list for the row's index at the time of the click.
     */
    public final int position;

    /**
     * Selects both the item class to cast to and the activity to start. Codes 0 to 28 map
     * one-to-one. Every other value, negatives included, falls to the StringQuad branch.
     */
    public final int action;

    /**
     * Only stores the three values and looks nothing up. A mismatched adapter, action or item type
     * therefore shows up only when the row is clicked, not when the listener is attached.
     */
    public ItemClickListener(RecyclerView.Adapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Does the lookup and the launch in one synchronous pass. Each branch reads the items list
     * four times, so the list must stay unchanged during the call for all four values to come from
     * one item.
     */
    @Override
    public void onClick(View v) {
        // The parent is cast, so v must be a direct child of a RecyclerView.
        // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) when the view no longer
        // maps to an adapter item, and that -1 is passed unchanged to items.get below. This local
        // shadows the position field.
        int position = ((RecyclerView) v.getParent()).getChildAdapterPosition(v);
        // Declared final and assigned exactly once in every branch, including default. The
        // compiler can therefore prove it is set when it is used after the switch.
        final RowAdapter rowAdapter;

        // Holds the Intent to launch. It is built once, after the switch, when dialogClass is
        // known.
        final Intent context;

        // Every branch sets this, and each branch ends in break or is the last one. A missing
        // break would not fall through silently: the next case's second assignment to this final
        // local would fail to compile.
        final Class<?> dialogClass;

        // These become the values of the four extras. Each branch fills them from whatever four
        // fields its item type has, so the extra keys stay the same even when the source fields
        // are named differently.
        String first;
        String second;
        String third;
        String fourth;

        switch (action) {
            // NoteData rows pass id, title, description and description2 straight to the extras of
            // the same names. Codes 1 to 7, 9, 12 to 15, 17, 19 to 23 and 25 to 28 repeat this
            // exact mapping and differ only in the activity they open.
            case 0:
                rowAdapter = (RowAdapter) adapter;

                // If the row's item is not a NoteData, ClassCastException is thrown here, before
                // any Intent is created, so nothing is launched.
                first = ((NoteData) rowAdapter.items.get(position)).id;
                second = ((NoteData) rowAdapter.items.get(position)).title;
                third = ((NoteData) rowAdapter.items.get(position)).description;
                fourth = ((NoteData) rowAdapter.items.get(position)).description2;

                // The class literal only names the target. The Intent built after the switch pairs
                // it with the package of rowAdapter.context.
                dialogClass = UpdateGuru.class;
                // The break matters for compilation as well as flow: falling into case 1 would
                // assign the final locals a second time.
                break;
            case 1:
                rowAdapter = (RowAdapter) adapter;

                first = ((NoteData) rowAdapter.items.get(position)).id;
                second = ((NoteData) rowAdapter.items.get(position)).title;
                third = ((NoteData) rowAdapter.items.get(position)).description;
                fourth = ((NoteData) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateKaryawan.class;
                break;
            case 2:
                rowAdapter = (RowAdapter) adapter;

                first = ((NoteData) rowAdapter.items.get(position)).id;
                second = ((NoteData) rowAdapter.items.get(position)).title;
                third = ((NoteData) rowAdapter.items.get(position)).description;
                fourth = ((NoteData) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateKelompok.class;
                break;
            case 3:
                rowAdapter = (RowAdapter) adapter;

                first = ((NoteData) rowAdapter.items.get(position)).id;
                second = ((NoteData) rowAdapter.items.get(position)).title;
                third = ((NoteData) rowAdapter.items.get(position)).description;
                fourth = ((NoteData) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateMahasiswa.class;
                break;
            case 4:
                rowAdapter = (RowAdapter) adapter;

                first = ((NoteData) rowAdapter.items.get(position)).id;
                second = ((NoteData) rowAdapter.items.get(position)).title;
                third = ((NoteData) rowAdapter.items.get(position)).description;
                fourth = ((NoteData) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateMurid.class;
                break;
            case 5:
                rowAdapter = (RowAdapter) adapter;

                first = ((NoteData) rowAdapter.items.get(position)).id;
                second = ((NoteData) rowAdapter.items.get(position)).title;
                third = ((NoteData) rowAdapter.items.get(position)).description;
                fourth = ((NoteData) rowAdapter.items.get(position)).description2;

                dialogClass = UpdatePekerja.class;
                break;
            case 6:
                rowAdapter = (RowAdapter) adapter;

                first = ((NoteData) rowAdapter.items.get(position)).id;
                second = ((NoteData) rowAdapter.items.get(position)).title;
                third = ((NoteData) rowAdapter.items.get(position)).description;
                fourth = ((NoteData) rowAdapter.items.get(position)).description2;

                dialogClass = UpdatePelanggan.class;
                break;
            case 7:
                rowAdapter = (RowAdapter) adapter;

                first = ((NoteData) rowAdapter.items.get(position)).id;
                second = ((NoteData) rowAdapter.items.get(position)).title;
                third = ((NoteData) rowAdapter.items.get(position)).description;
                fourth = ((NoteData) rowAdapter.items.get(position)).description2;

                dialogClass = UpdatePembina.class;
                break;
            // Code 8 is the only one that reads PriririaItem. Its four fields carry the same names
            // as NoteData's and go to the same keys.
            case 8:
                rowAdapter = (RowAdapter) adapter;

                first = ((PriririaItem) rowAdapter.items.get(position)).id;
                second = ((PriririaItem) rowAdapter.items.get(position)).title;
                third = ((PriririaItem) rowAdapter.items.get(position)).description;
                fourth = ((PriririaItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdatePririria.class;
                break;
            case 9:
                rowAdapter = (RowAdapter) adapter;

                first = ((NoteData) rowAdapter.items.get(position)).id;
                second = ((NoteData) rowAdapter.items.get(position)).title;
                third = ((NoteData) rowAdapter.items.get(position)).description;
                fourth = ((NoteData) rowAdapter.items.get(position)).description2;

                dialogClass = UpdatePengajar.class;
                break;
            // Code 10 reads BackupRecord, whose first, second, third and fourth fields fill id,
            // title, description and description2 in that order.
            case 10:
                rowAdapter = (RowAdapter) adapter;

                first = ((BackupRecord) rowAdapter.items.get(position)).first;
                second = ((BackupRecord) rowAdapter.items.get(position)).second;
                third = ((BackupRecord) rowAdapter.items.get(position)).third;
                fourth = ((BackupRecord) rowAdapter.items.get(position)).fourth;

                dialogClass = UpdatePersonel.class;
                break;
            // Code 11 maps BarcodeRecord by position, not by field name: name goes to the id
            // extra, address to title, phone to description and email to description2. For
            // example, a row whose name is "A" and phone is "1" opens UpdatePeserta with id "A"
            // and description "1".
            case 11:
                rowAdapter = (RowAdapter) adapter;

                first = ((BarcodeRecord) rowAdapter.items.get(position)).name;
                second = ((BarcodeRecord) rowAdapter.items.get(position)).address;
                third = ((BarcodeRecord) rowAdapter.items.get(position)).phone;
                fourth = ((BarcodeRecord) rowAdapter.items.get(position)).email;

                dialogClass = UpdatePeserta.class;
                break;
            case 12:
                rowAdapter = (RowAdapter) adapter;

                first = ((NoteData) rowAdapter.items.get(position)).id;
                second = ((NoteData) rowAdapter.items.get(position)).title;
                third = ((NoteData) rowAdapter.items.get(position)).description;
                fourth = ((NoteData) rowAdapter.items.get(position)).description2;

                dialogClass = UpdatePiket.class;
                break;
            case 13:
                rowAdapter = (RowAdapter) adapter;

                first = ((NoteData) rowAdapter.items.get(position)).id;
                second = ((NoteData) rowAdapter.items.get(position)).title;
                third = ((NoteData) rowAdapter.items.get(position)).description;
                fourth = ((NoteData) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateTamu.class;
                break;
            case 14:
                rowAdapter = (RowAdapter) adapter;

                first = ((NoteData) rowAdapter.items.get(position)).id;
                second = ((NoteData) rowAdapter.items.get(position)).title;
                third = ((NoteData) rowAdapter.items.get(position)).description;
                fourth = ((NoteData) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateTeamFutsal.class;
                break;
            case 15:
                rowAdapter = (RowAdapter) adapter;

                first = ((NoteData) rowAdapter.items.get(position)).id;
                second = ((NoteData) rowAdapter.items.get(position)).title;
                third = ((NoteData) rowAdapter.items.get(position)).description;
                fourth = ((NoteData) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateTeamSepakBola.class;
                break;
            // Code 16 reads TourItem. Its field names match NoteData's, so the mapping is the same
            // as code 0.
            case 16:
                rowAdapter = (RowAdapter) adapter;

                first = ((TourItem) rowAdapter.items.get(position)).id;
                second = ((TourItem) rowAdapter.items.get(position)).title;
                third = ((TourItem) rowAdapter.items.get(position)).description;
                fourth = ((TourItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateTeamVoli.class;
                break;
            case 17:
                rowAdapter = (RowAdapter) adapter;

                first = ((NoteData) rowAdapter.items.get(position)).id;
                second = ((NoteData) rowAdapter.items.get(position)).title;
                third = ((NoteData) rowAdapter.items.get(position)).description;
                fourth = ((NoteData) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateCicilan2.class;
                break;
            // Code 18 reads ExportRecord and passes first to fourth in order, the same pattern as
            // code 10.
            case 18:
                rowAdapter = (RowAdapter) adapter;

                first = ((ExportRecord) rowAdapter.items.get(position)).first;
                second = ((ExportRecord) rowAdapter.items.get(position)).second;
                third = ((ExportRecord) rowAdapter.items.get(position)).third;
                fourth = ((ExportRecord) rowAdapter.items.get(position)).fourth;

                dialogClass = UpdateDaftarHarga2.class;
                break;
            case 19:
                rowAdapter = (RowAdapter) adapter;

                first = ((NoteData) rowAdapter.items.get(position)).id;
                second = ((NoteData) rowAdapter.items.get(position)).title;
                third = ((NoteData) rowAdapter.items.get(position)).description;
                fourth = ((NoteData) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateHutang.class;
                break;
            case 20:
                rowAdapter = (RowAdapter) adapter;

                first = ((NoteData) rowAdapter.items.get(position)).id;
                second = ((NoteData) rowAdapter.items.get(position)).title;
                third = ((NoteData) rowAdapter.items.get(position)).description;
                fourth = ((NoteData) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateIuran2.class;
                break;
            case 21:
                rowAdapter = (RowAdapter) adapter;

                first = ((NoteData) rowAdapter.items.get(position)).id;
                second = ((NoteData) rowAdapter.items.get(position)).title;
                third = ((NoteData) rowAdapter.items.get(position)).description;
                fourth = ((NoteData) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateLainnya2.class;
                break;
            case 22:
                rowAdapter = (RowAdapter) adapter;

                first = ((NoteData) rowAdapter.items.get(position)).id;
                second = ((NoteData) rowAdapter.items.get(position)).title;
                third = ((NoteData) rowAdapter.items.get(position)).description;
                fourth = ((NoteData) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateLembur2.class;
                break;
            case 23:
                rowAdapter = (RowAdapter) adapter;

                first = ((NoteData) rowAdapter.items.get(position)).id;
                second = ((NoteData) rowAdapter.items.get(position)).title;
                third = ((NoteData) rowAdapter.items.get(position)).description;
                fourth = ((NoteData) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateObat2.class;
                break;
            // Code 24 reads RestoreRecord and passes first to fourth in order. The row must hold
            // exactly this type for the cast to succeed.
            case 24:
                rowAdapter = (RowAdapter) adapter;

                first = ((RestoreRecord) rowAdapter.items.get(position)).first;
                second = ((RestoreRecord) rowAdapter.items.get(position)).second;
                third = ((RestoreRecord) rowAdapter.items.get(position)).third;
                fourth = ((RestoreRecord) rowAdapter.items.get(position)).fourth;

                dialogClass = UpdatePekerjaan2.class;
                break;
            case 25:
                rowAdapter = (RowAdapter) adapter;

                first = ((NoteData) rowAdapter.items.get(position)).id;
                second = ((NoteData) rowAdapter.items.get(position)).title;
                third = ((NoteData) rowAdapter.items.get(position)).description;
                fourth = ((NoteData) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateSkuad2.class;
                break;
            case 26:
                rowAdapter = (RowAdapter) adapter;

                first = ((NoteData) rowAdapter.items.get(position)).id;
                second = ((NoteData) rowAdapter.items.get(position)).title;
                third = ((NoteData) rowAdapter.items.get(position)).description;
                fourth = ((NoteData) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateSuratJalan2.class;
                break;
            case 27:
                rowAdapter = (RowAdapter) adapter;

                first = ((NoteData) rowAdapter.items.get(position)).id;
                second = ((NoteData) rowAdapter.items.get(position)).title;
                third = ((NoteData) rowAdapter.items.get(position)).description;
                fourth = ((NoteData) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateSusunanAcara2.class;
                break;
            case 28:
                rowAdapter = (RowAdapter) adapter;

                first = ((NoteData) rowAdapter.items.get(position)).id;
                second = ((NoteData) rowAdapter.items.get(position)).title;
                third = ((NoteData) rowAdapter.items.get(position)).description;
                fourth = ((NoteData) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateTagihan2.class;
                break;
            // Catch-all for any code outside 0 to 28. An unknown code opens the UpdateTandaTerima2
            // activity, and throws only if that row is not a StringQuad.
            default:
                rowAdapter = (RowAdapter) adapter;

                // StringQuad's first to fourth fill the four extras in order, like the record
                // types in codes 10, 18 and 24.
                first = ((StringQuad) rowAdapter.items.get(position)).first;
                second = ((StringQuad) rowAdapter.items.get(position)).second;
                third = ((StringQuad) rowAdapter.items.get(position)).third;
                fourth = ((StringQuad) rowAdapter.items.get(position)).fourth;

                // No break is needed because this is the last branch. At this point every path has
                // assigned rowAdapter, dialogClass and all four strings.
                dialogClass = UpdateTandaTerima2.class;
        }

        // rowAdapter.context decides the package of the target component. The launch itself goes
        // through rowAdapter.activity.
        context = new Intent(rowAdapter.context, dialogClass);

        // A null field is still put under its key. getStringExtra in the target activity returns
        // null both for that and for a missing key, so the target cannot tell the two apart. These
        // four key names must match what each target activity reads.
        context.putExtra("id", first);
        context.putExtra("title", second);
        context.putExtra("description", third);
        context.putExtra("description2", fourth);

        // Starting from the activity keeps the new screen in that activity's task without adding
        // extra Intent flags.
        rowAdapter.activity.startActivity(context);
    }
}
