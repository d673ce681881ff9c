package app.adapter2;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.m0_2;

import app.cicilan.CicilanItem;
import app.daftarharga.DaftarHargaItem;
import app.guru.GuruItem;
import app.hutang.HutangItem;
import app.iuran.IuranItem;
import app.karyawan.KaryawanItem;
import app.kelompok.KelompokItem;
import app.lainnya.LainnyaItem;
import app.lembur.LemburItem;
import app.mahasiswa.MahasiswaItem;
import app.murid.MuridItem;
import app.obat.ObatItem;
import app.pekerja.PekerjaItem;
import app.pekerjaan.PekerjaanItem;
import app.pelanggan.PelangganItem;
import app.pembina.PembinaItem;
import app.pririria.PriririaItem;
import app.pengajar.PengajarItem;
import app.personel.PersonelItem;
import app.peserta.PesertaItem;
import app.piket.PiketItem;
import app.skuad.SkuadItem;
import app.suratjalan.SuratJalanItem;
import app.susunanacara.SusunanAcaraItem;
import app.tagihan.TagihanItem;
import app.tamu.TamuItem;
import app.tandaterima.TandaTerimaItem;
import app.teamfutsal.TeamFutsalItem;
import app.teamsepakbola.TeamSepakBolaItem;
import app.teamvoli.TeamVoliItem;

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

/**
 * Click handler for one list row. It copies the four text fields of the item at a fixed position
 * into intent extras and starts the activity class chosen by action. One instance serves exactly
 * one row and one item type.
 */
public final class ItemClickListener implements View.OnClickListener {

    /**
     * Cast to RowAdapter in every branch, so passing any other adapter type makes each click throw
     * ClassCastException.
     */
    public final m0_2 adapter;
    /**
     * This index is fixed when the listener is built, not looked up at click time. If rows are
     * inserted, removed or moved before the click without rebinding, it can name a different row
     * or fall outside items.
     */
    public final int position;

    /**
     * Selects both the item class to cast to and the activity to start. Codes 0 to 28 map
     * one-to-one. Every other value, negatives included, falls to the TandaTerimaItem branch.
     */
    public final int action;

    /**
     * Nothing is checked here. A mismatched adapter, position or action only shows up when the row
     * is clicked.
     */
    public ItemClickListener(m0_2 adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Every branch must assign rowAdapter, dialogClass and all four strings. The default
        // branch makes the switch exhaustive, which keeps them definitely assigned for the code
        // after it. Without default, this method no longer compiles.
        final RowAdapter rowAdapter;

        final Intent context;

        final Class<?> dialogClass;

        String first;
        String second;
        String third;
        String fourth;

        // The cast in each branch must match the actual type stored at position. Showing a list of
        // one type with another action code throws ClassCastException on click. A new type needs
        // its own case above default, with its item cast and target class, and callers must pass
        // that new code.
        switch (action) {
            case 0:
                rowAdapter = (RowAdapter) adapter;

                // items.get(position) is read four times here and in every branch. All four reads
                // must see the same row, so items must not change while this method runs.
                first = ((GuruItem) rowAdapter.items.get(position)).id;
                second = ((GuruItem) rowAdapter.items.get(position)).title;
                third = ((GuruItem) rowAdapter.items.get(position)).description;
                fourth = ((GuruItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateGuru.class;
                break;
            case 1:
                rowAdapter = (RowAdapter) adapter;

                first = ((KaryawanItem) rowAdapter.items.get(position)).id;
                second = ((KaryawanItem) rowAdapter.items.get(position)).title;
                third = ((KaryawanItem) rowAdapter.items.get(position)).description;
                fourth = ((KaryawanItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateKaryawan.class;
                break;
            case 2:
                rowAdapter = (RowAdapter) adapter;

                first = ((KelompokItem) rowAdapter.items.get(position)).id;
                second = ((KelompokItem) rowAdapter.items.get(position)).title;
                third = ((KelompokItem) rowAdapter.items.get(position)).description;
                fourth = ((KelompokItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateKelompok.class;
                break;
            case 3:
                rowAdapter = (RowAdapter) adapter;

                first = ((MahasiswaItem) rowAdapter.items.get(position)).id;
                second = ((MahasiswaItem) rowAdapter.items.get(position)).title;
                third = ((MahasiswaItem) rowAdapter.items.get(position)).description;
                fourth = ((MahasiswaItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateMahasiswa.class;
                break;
            case 4:
                rowAdapter = (RowAdapter) adapter;

                first = ((MuridItem) rowAdapter.items.get(position)).id;
                second = ((MuridItem) rowAdapter.items.get(position)).title;
                third = ((MuridItem) rowAdapter.items.get(position)).description;
                fourth = ((MuridItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateMurid.class;
                break;
            case 5:
                rowAdapter = (RowAdapter) adapter;

                first = ((PekerjaItem) rowAdapter.items.get(position)).id;
                second = ((PekerjaItem) rowAdapter.items.get(position)).title;
                third = ((PekerjaItem) rowAdapter.items.get(position)).description;
                fourth = ((PekerjaItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdatePekerja.class;
                break;
            case 6:
                rowAdapter = (RowAdapter) adapter;

                first = ((PelangganItem) rowAdapter.items.get(position)).id;
                second = ((PelangganItem) rowAdapter.items.get(position)).title;
                third = ((PelangganItem) rowAdapter.items.get(position)).description;
                fourth = ((PelangganItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdatePelanggan.class;
                break;
            case 7:
                rowAdapter = (RowAdapter) adapter;

                first = ((PembinaItem) rowAdapter.items.get(position)).id;
                second = ((PembinaItem) rowAdapter.items.get(position)).title;
                third = ((PembinaItem) rowAdapter.items.get(position)).description;
                fourth = ((PembinaItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdatePembina.class;
                break;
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

                first = ((PengajarItem) rowAdapter.items.get(position)).id;
                second = ((PengajarItem) rowAdapter.items.get(position)).title;
                third = ((PengajarItem) rowAdapter.items.get(position)).description;
                fourth = ((PengajarItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdatePengajar.class;
                break;
            case 10:
                rowAdapter = (RowAdapter) adapter;

                first = ((PersonelItem) rowAdapter.items.get(position)).id;
                second = ((PersonelItem) rowAdapter.items.get(position)).title;
                third = ((PersonelItem) rowAdapter.items.get(position)).description;
                fourth = ((PersonelItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdatePersonel.class;
                break;
            case 11:
                rowAdapter = (RowAdapter) adapter;

                first = ((PesertaItem) rowAdapter.items.get(position)).id;
                second = ((PesertaItem) rowAdapter.items.get(position)).title;
                third = ((PesertaItem) rowAdapter.items.get(position)).description;
                fourth = ((PesertaItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdatePeserta.class;
                break;
            case 12:
                rowAdapter = (RowAdapter) adapter;

                first = ((PiketItem) rowAdapter.items.get(position)).id;
                second = ((PiketItem) rowAdapter.items.get(position)).title;
                third = ((PiketItem) rowAdapter.items.get(position)).description;
                fourth = ((PiketItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdatePiket.class;
                break;
            case 13:
                rowAdapter = (RowAdapter) adapter;

                first = ((TamuItem) rowAdapter.items.get(position)).id;
                second = ((TamuItem) rowAdapter.items.get(position)).title;
                third = ((TamuItem) rowAdapter.items.get(position)).description;
                fourth = ((TamuItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateTamu.class;
                break;
            case 14:
                rowAdapter = (RowAdapter) adapter;

                first = ((TeamFutsalItem) rowAdapter.items.get(position)).id;
                second = ((TeamFutsalItem) rowAdapter.items.get(position)).title;
                third = ((TeamFutsalItem) rowAdapter.items.get(position)).description;
                fourth = ((TeamFutsalItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateTeamFutsal.class;
                break;
            case 15:
                rowAdapter = (RowAdapter) adapter;

                first = ((TeamSepakBolaItem) rowAdapter.items.get(position)).id;
                second = ((TeamSepakBolaItem) rowAdapter.items.get(position)).title;
                third = ((TeamSepakBolaItem) rowAdapter.items.get(position)).description;
                fourth = ((TeamSepakBolaItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateTeamSepakBola.class;
                break;
            case 16:
                rowAdapter = (RowAdapter) adapter;

                first = ((TeamVoliItem) rowAdapter.items.get(position)).id;
                second = ((TeamVoliItem) rowAdapter.items.get(position)).title;
                third = ((TeamVoliItem) rowAdapter.items.get(position)).description;
                fourth = ((TeamVoliItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateTeamVoli.class;
                break;
            case 17:
                rowAdapter = (RowAdapter) adapter;

                first = ((CicilanItem) rowAdapter.items.get(position)).id;
                second = ((CicilanItem) rowAdapter.items.get(position)).title;
                third = ((CicilanItem) rowAdapter.items.get(position)).description;
                fourth = ((CicilanItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateCicilan2.class;
                break;
            case 18:
                rowAdapter = (RowAdapter) adapter;

                first = ((DaftarHargaItem) rowAdapter.items.get(position)).id;
                second = ((DaftarHargaItem) rowAdapter.items.get(position)).title;
                third = ((DaftarHargaItem) rowAdapter.items.get(position)).description;
                fourth = ((DaftarHargaItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateDaftarHarga2.class;
                break;
            case 19:
                rowAdapter = (RowAdapter) adapter;

                first = ((HutangItem) rowAdapter.items.get(position)).id;
                second = ((HutangItem) rowAdapter.items.get(position)).title;
                third = ((HutangItem) rowAdapter.items.get(position)).description;
                fourth = ((HutangItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateHutang.class;
                break;
            case 20:
                rowAdapter = (RowAdapter) adapter;

                first = ((IuranItem) rowAdapter.items.get(position)).id;
                second = ((IuranItem) rowAdapter.items.get(position)).title;
                third = ((IuranItem) rowAdapter.items.get(position)).description;
                fourth = ((IuranItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateIuran2.class;
                break;
            case 21:
                rowAdapter = (RowAdapter) adapter;

                first = ((LainnyaItem) rowAdapter.items.get(position)).id;
                second = ((LainnyaItem) rowAdapter.items.get(position)).title;
                third = ((LainnyaItem) rowAdapter.items.get(position)).description;
                fourth = ((LainnyaItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateLainnya2.class;
                break;
            case 22:
                rowAdapter = (RowAdapter) adapter;

                first = ((LemburItem) rowAdapter.items.get(position)).id;
                second = ((LemburItem) rowAdapter.items.get(position)).title;
                third = ((LemburItem) rowAdapter.items.get(position)).description;
                fourth = ((LemburItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateLembur2.class;
                break;
            case 23:
                rowAdapter = (RowAdapter) adapter;

                first = ((ObatItem) rowAdapter.items.get(position)).id;
                second = ((ObatItem) rowAdapter.items.get(position)).title;
                third = ((ObatItem) rowAdapter.items.get(position)).description;
                fourth = ((ObatItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateObat2.class;
                break;
            case 24:
                rowAdapter = (RowAdapter) adapter;

                first = ((PekerjaanItem) rowAdapter.items.get(position)).id;
                second = ((PekerjaanItem) rowAdapter.items.get(position)).title;
                third = ((PekerjaanItem) rowAdapter.items.get(position)).description;
                fourth = ((PekerjaanItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdatePekerjaan2.class;
                break;
            case 25:
                rowAdapter = (RowAdapter) adapter;

                first = ((SkuadItem) rowAdapter.items.get(position)).id;
                second = ((SkuadItem) rowAdapter.items.get(position)).title;
                third = ((SkuadItem) rowAdapter.items.get(position)).description;
                fourth = ((SkuadItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateSkuad2.class;
                break;
            case 26:
                rowAdapter = (RowAdapter) adapter;

                first = ((SuratJalanItem) rowAdapter.items.get(position)).id;
                second = ((SuratJalanItem) rowAdapter.items.get(position)).title;
                third = ((SuratJalanItem) rowAdapter.items.get(position)).description;
                fourth = ((SuratJalanItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateSuratJalan2.class;
                break;
            case 27:
                rowAdapter = (RowAdapter) adapter;

                first = ((SusunanAcaraItem) rowAdapter.items.get(position)).id;
                second = ((SusunanAcaraItem) rowAdapter.items.get(position)).title;
                third = ((SusunanAcaraItem) rowAdapter.items.get(position)).description;
                fourth = ((SusunanAcaraItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateSusunanAcara2.class;
                break;
            case 28:
                rowAdapter = (RowAdapter) adapter;

                first = ((TagihanItem) rowAdapter.items.get(position)).id;
                second = ((TagihanItem) rowAdapter.items.get(position)).title;
                third = ((TagihanItem) rowAdapter.items.get(position)).description;
                fourth = ((TagihanItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateTagihan2.class;
                break;
            // Catch-all for any code outside 0 to 28. An unknown code opens the UpdateTandaTerima2
            // activity, and throws only if that row is not a TandaTerimaItem.
            default:
                rowAdapter = (RowAdapter) adapter;

                first = ((TandaTerimaItem) rowAdapter.items.get(position)).id;
                second = ((TandaTerimaItem) rowAdapter.items.get(position)).title;
                third = ((TandaTerimaItem) rowAdapter.items.get(position)).description;
                fourth = ((TandaTerimaItem) rowAdapter.items.get(position)).description2;

                dialogClass = UpdateTandaTerima2.class;
        }

        // Built from rowAdapter.context but started through rowAdapter.activity, so both must be
        // non-null. The target class must be declared as an activity in the manifest, or starting
        // it throws ActivityNotFoundException.
        context = new Intent(rowAdapter.context, dialogClass);

        // The started activity can only find these values under these exact key names. Renaming a
        // key on one side alone makes the lookup on the other side come back null. A null field is
        // passed along as a null extra, not skipped.
        context.putExtra("id", first);
        context.putExtra("title", second);
        context.putExtra("description", third);
        context.putExtra("description2", fourth);

        // Nothing here guards against repeated taps, so each click fires a fresh start request for
        // the same row.
        rowAdapter.activity.startActivity(context);
    }
}
