/*
 * Puts a swiped-away row back into its list when the undo button is pressed. The constructor
 * captures the removed object, the position it held and the screen tag. On click, onClick resolves
 * the host screen's RowAdapter through adapterOf, inserts the object back at that position and
 * notifies the RecyclerView of exactly one inserted row. Only the in-memory list changes, so the
 * row comes back as the same object it was when swiped.
 */
package app.swipe;

import android.app.Activity;
import android.view.View;

import app.adapter2.RowAdapter;

import com.nortalia.android.aneka_nama.guru.DaftarGuru;
import com.nortalia.android.aneka_nama.karyawan.DaftarKaryawan;
import com.nortalia.android.aneka_nama.kelompok.DaftarKelompok;
import com.nortalia.android.aneka_nama.mahasiswa.DaftarMahasiswa;
import com.nortalia.android.aneka_nama.murid.DaftarMurid;
import com.nortalia.android.aneka_nama.pekerja.DaftarPekerja;
import com.nortalia.android.aneka_nama.pelanggan.DaftarPelanggan;
import com.nortalia.android.aneka_nama.pembina.DaftarPembina;
import com.nortalia.android.aneka_nama.pririria.DaftarPririria;
import com.nortalia.android.aneka_nama.pengajar.DaftarPengajar;
import com.nortalia.android.aneka_nama.personel.DaftarPersonel;
import com.nortalia.android.aneka_nama.peserta.DaftarPeserta;
import com.nortalia.android.aneka_nama.piket.DaftarPiket;
import com.nortalia.android.aneka_nama.tamu.DaftarTamu;
import com.nortalia.android.aneka_olahraga.team_futsal.DaftarTeamFutsal;
import com.nortalia.android.aneka_olahraga.team_sepak_bola.DaftarTeamSepakBola;
import com.nortalia.android.aneka_olahraga.team_voli.DaftarTeamVoli;
import com.nortalia.android.cicilan.DaftarCicilan;
import com.nortalia.android.daftar_harga.DaftarHarga;
import com.nortalia.android.hutang.DaftarHutang;
import com.nortalia.android.iuran.DaftarIuran2;
import com.nortalia.android.lainnya.DaftarLainnya2;
import com.nortalia.android.lembur.DaftarLembur;
import com.nortalia.android.obat.DaftarObat2;
import com.nortalia.android.pekerjaan.DaftarPekerjaan;
import com.nortalia.android.skuad.DaftarSkuad2;
import com.nortalia.android.surat_jalan.DaftarSuratJalan2;
import com.nortalia.android.susunan_acara.DaftarSusunanAcara2;
import com.nortalia.android.tagihan.DaftarTagihan2;
import com.nortalia.android.tanda_terima.DaftarTandaTerima2;

/**
 * The "Batal" action of the swipe-delete notice: puts the swiped row back where it was. kind is
 * SwipeDeleteCallback's tag (0 to 28, anything else = 29) and names the host screen whose adapter
 * holds the row. The store is untouched, since DaftarActionDispatcher deletes nothing after an undo.
 */
public final class UndoClickListener implements View.OnClickListener {
    /**
     * Read at click time: owner.activity supplies the screen, so this listener keeps no activity
     * reference of its own.
     */
    public final SwipeDeleteCallback owner;
    public final Object item;
    /**
     * Position the row had before removal; List.add(int, E) accepts only 0 up to the list's
     * current size, so the value has to still fit the list when the click comes.
     */
    public final int index;
    /**
     * Must agree with the host's real class, since adapterOf picks its cast by this number.
     */
    public final int kind;

    public UndoClickListener(SwipeDeleteCallback owner, Object item, int index, int kind) {
        this.owner = owner;
        this.item = item;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RowAdapter adapter = adapterOf(owner.activity, kind);
        // Insert first, then notify: the RecyclerView reads the list when told, so the reverse
        // order would announce a row that is not there yet. Example: rows A, B, C with B swiped
        // from index 1 leave A, C; undo adds B at 1, giving A, B, C, and notifyItemInserted(1)
        // animates only that row.
        adapter.items.add(index, item);
        adapter.notifyItemInserted(index);
    }

    /** The list adapter of the screen that kind names (each screen names its field its own way). */
    static RowAdapter adapterOf(Activity host, int kind) {
        // Each case casts host to one screen class and reads its adapter field. A tag that
        // disagrees with the host's real class fails with ClassCastException. Every value outside
        // 0 to 28, negative ones included, is treated as DaftarTandaTerima2. A new screen needs
        // its own case here and the same number on the swipe side.
        switch (kind) {
            case 0:
                return ((DaftarGuru) host).notesAdapter;
            case 1:
                return ((DaftarKaryawan) host).adapter;
            case 2:
                return ((DaftarKelompok) host).adapter;
            case 3:
                return ((DaftarMahasiswa) host).adapter;
            case 4:
                return ((DaftarMurid) host).adapter;
            case 5:
                return ((DaftarPekerja) host).rowAdapter;
            case 6:
                return ((DaftarPelanggan) host).adapter;
            case 7:
                return ((DaftarPembina) host).adapter;
            case 8:
                return ((DaftarPririria) host).adapter;
            case 9:
                return ((DaftarPengajar) host).adapter;
            case 10:
                return ((DaftarPersonel) host).adapter;
            case 11:
                return ((DaftarPeserta) host).noteAdapter;
            case 12:
                return ((DaftarPiket) host).adapter;
            case 13:
                return ((DaftarTamu) host).listAdapter;
            case 14:
                return ((DaftarTeamFutsal) host).adapter;
            case 15:
                return ((DaftarTeamSepakBola) host).adapter;
            case 16:
                return ((DaftarTeamVoli) host).adapter;
            case 17:
                return ((DaftarCicilan) host).adapter;
            case 18:
                return ((DaftarHarga) host).noteAdapter;
            case 19:
                return ((DaftarHutang) host).adapter;
            case 20:
                return ((DaftarIuran2) host).adapter;
            case 21:
                return ((DaftarLainnya2) host).adapter;
            case 22:
                return ((DaftarLembur) host).adapter;
            case 23:
                return ((DaftarObat2) host).adapter;
            case 24:
                return ((DaftarPekerjaan) host).adapter;
            case 25:
                return ((DaftarSkuad2) host).adapter;
            case 26:
                return ((DaftarSuratJalan2) host).adapter;
            case 27:
                return ((DaftarSusunanAcara2) host).adapter;
            case 28:
                return ((DaftarTagihan2) host).adapter;
            default:
                return ((DaftarTandaTerima2) host).adapter;
        }
    }
}
