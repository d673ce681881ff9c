package app.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.m0_2;

import app.model.address.AddressItem;
import app.model.bangunan.BangunanItemId;
import app.model.bengkel.BengkelItemId;
import app.model.quad.QuadText;
import app.model.kebersihan.KebersihanItemId;
import app.model.peralatan.PeralatanItem;
import app.model.text.TextRecord;
import app.model.balapegrang.BalapEgrangItemId;
import app.model.balapkarung.BalapKarungItemId;
import app.model.benangjarum.BenangJarumItemId;
import app.model.lomba.LombaItemId;
import app.model.gebukbantal.GebukBantalItemId;
import app.model.tarif.TarifItem;
import app.model2.ListItem;
import app.model.jogettiktok.JogetTiktokItem;
import app.model.jogetbalon.DaftarEntry;
import app.model.kelerengsendok.KelerengSendokItemId;
import app.model.koinjeruk.KoinJerukItemId;
import app.model.kointepung.KoinTepungItemId;
import app.model.makankerupuk.MakanKerupukItemId;
import app.model.NoteData;
import app.model.panjatpinang.PanjatPinangItem;
import app.model.pukulkendi.PukulKendiItemId;
import app.model.sepedaair.SepedaAirItemId;
import app.notes.model.NoteRecord;
import app.model.tatarias.TataRiasItemId;
import app.model.nama.NamaItemId;
import app.model.donasi.DonasiItemId;
import app.model.dosen.DosenItemId;
import app.model.opentrip.OpenTripItem;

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
 * Click handler for one row of the item list. The type value picks both the model class expected
 * in the adapter's items and the update screen to open. The row's four text fields are passed on
 * as extras so that screen can show and edit the selected entry.
 */
public final class ItemClickListener implements View.OnClickListener {

    // Selects which list the adapter shows and which update screen opens
    public final int type;
    /**
     * This is declared as m0_2, but every branch of onClick casts it to ItemAdapter. Passing any
     * other adapter throws ClassCastException on the first click, not at construction.
     */
    public final m0_2 adapter;
    /**
     * This index is fixed when the listener is created. If items are inserted or removed later
     * without rebinding the row, it can point at a different entry or past the end of the list.
     * Past the end, items.get throws IndexOutOfBoundsException.
     */
    public final int position;


    /**
     * The arguments come in the order adapter, position, type, while the fields are declared type
     * first. Callers must pass the type code last.
     */
    public ItemClickListener(m0_2 adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Every branch follows the same steps. It casts the adapter and builds an explicit Intent
        // from the adapter's context. It copies four fields under the keys "id", "title",
        // "description" and "description2", then starts the Intent through the adapter's activity
        // field. The receiving screens read those keys, so renaming a key here needs the same
        // change there. The item at position must be an instance of the class cast in that branch,
        // or a ClassCastException is thrown before anything is launched.
        switch (type) {
            // Type 0 expects AddressItem entries and opens UpdateAlamat2.
            case 0:
                // This local holds the adapter, not an Activity. Only its activity field is used
                // to launch the screen.
                ItemAdapter activity = (ItemAdapter) adapter;
                // The Intent is built from the adapter's context but launched through its activity
                // field, so both must be set on the adapter before any click.
                Intent intent = new Intent(((ItemAdapter) adapter).context, UpdateAlamat2.class);
                // Each extra reads items.get(position) again. All four reads run within one
                // onClick call on the main thread, so they see the same entry unless another
                // thread changes the list meanwhile.
                intent.putExtra("id", ((AddressItem) ((ItemAdapter) adapter).items.get(position)).id);
                intent.putExtra("title",  ((AddressItem) ((ItemAdapter) adapter).items.get(position)).title);
                intent.putExtra("description", ((AddressItem) ((ItemAdapter) adapter).items.get(position)).description);
                intent.putExtra("description2", ((AddressItem) ((ItemAdapter) adapter).items.get(position)).description2);
                // Every extra must be put before this call. Changes made to the Intent afterwards
                // do not reach the started screen.
                activity.activity.startActivity(intent);
                break;
            case 1:
                ItemAdapter activity1 = (ItemAdapter) adapter;
                Intent intent1 = new Intent(((ItemAdapter) adapter).context, UpdateDaftarBangunan.class);
                intent1.putExtra("id", ((BangunanItemId) ((ItemAdapter) adapter).items.get(position)).id);
                intent1.putExtra("title",  ((BangunanItemId) ((ItemAdapter) adapter).items.get(position)).title);
                intent1.putExtra("description", ((BangunanItemId) ((ItemAdapter) adapter).items.get(position)).description);
                intent1.putExtra("description2", ((BangunanItemId) ((ItemAdapter) adapter).items.get(position)).description2);
                activity1.activity.startActivity(intent1);
                break;
            case 2:
                ItemAdapter activity2 = (ItemAdapter) adapter;
                Intent intent2 = new Intent(((ItemAdapter) adapter).context, UpdateBengkel.class);
                intent2.putExtra("id", ((BengkelItemId) ((ItemAdapter) adapter).items.get(position)).id);
                intent2.putExtra("title",  ((BengkelItemId) ((ItemAdapter) adapter).items.get(position)).title);
                intent2.putExtra("description", ((BengkelItemId) ((ItemAdapter) adapter).items.get(position)).description);
                intent2.putExtra("description2", ((BengkelItemId) ((ItemAdapter) adapter).items.get(position)).description2);
                activity2.activity.startActivity(intent2);
                break;
            case 3:
                ItemAdapter activity3 = (ItemAdapter) adapter;
                Intent intent3 = new Intent(((ItemAdapter) adapter).context, UpdateDapur.class);
                // QuadText fields are mapped by position: first is sent as "id", second as
                // "title", third as "description" and fourth as "description2".
                intent3.putExtra("id", ((QuadText) ((ItemAdapter) adapter).items.get(position)).first);
                intent3.putExtra("title",  ((QuadText) ((ItemAdapter) adapter).items.get(position)).second);
                intent3.putExtra("description", ((QuadText) ((ItemAdapter) adapter).items.get(position)).third);
                intent3.putExtra("description2", ((QuadText) ((ItemAdapter) adapter).items.get(position)).fourth);
                activity3.activity.startActivity(intent3);
                break;
            case 4:
                ItemAdapter activity4 = (ItemAdapter) adapter;
                Intent intent4 = new Intent(((ItemAdapter) adapter).context, UpdateKebersihan.class);
                intent4.putExtra("id", ((KebersihanItemId) ((ItemAdapter) adapter).items.get(position)).id);
                intent4.putExtra("title",  ((KebersihanItemId) ((ItemAdapter) adapter).items.get(position)).title);
                intent4.putExtra("description", ((KebersihanItemId) ((ItemAdapter) adapter).items.get(position)).description);
                intent4.putExtra("description2", ((KebersihanItemId) ((ItemAdapter) adapter).items.get(position)).description2);
                activity4.activity.startActivity(intent4);
                break;
            case 5:
                ItemAdapter activity5 = (ItemAdapter) adapter;
                Intent intent5 = new Intent(((ItemAdapter) adapter).context, UpdatePeralatan.class);
                intent5.putExtra("id", ((PeralatanItem) ((ItemAdapter) adapter).items.get(position)).id);
                intent5.putExtra("title",  ((PeralatanItem) ((ItemAdapter) adapter).items.get(position)).title);
                intent5.putExtra("description", ((PeralatanItem) ((ItemAdapter) adapter).items.get(position)).description);
                intent5.putExtra("description2", ((PeralatanItem) ((ItemAdapter) adapter).items.get(position)).description2);
                activity5.activity.startActivity(intent5);
                break;
            case 6:
                ItemAdapter activity6 = (ItemAdapter) adapter;
                Intent intent6 = new Intent(((ItemAdapter) adapter).context, UpdateRumahTangga.class);
                // TextRecord uses the same positional mapping, first through fourth onto "id",
                // "title", "description" and "description2".
                intent6.putExtra("id", ((TextRecord) ((ItemAdapter) adapter).items.get(position)).first);
                intent6.putExtra("title",  ((TextRecord) ((ItemAdapter) adapter).items.get(position)).second);
                intent6.putExtra("description", ((TextRecord) ((ItemAdapter) adapter).items.get(position)).third);
                intent6.putExtra("description2", ((TextRecord) ((ItemAdapter) adapter).items.get(position)).fourth);
                activity6.activity.startActivity(intent6);
                break;
            case 7:
                ItemAdapter activity7 = (ItemAdapter) adapter;
                Intent intent7 = new Intent(((ItemAdapter) adapter).context, UpdateBalapEgrang.class);
                intent7.putExtra("id", ((BalapEgrangItemId) ((ItemAdapter) adapter).items.get(position)).id);
                intent7.putExtra("title",  ((BalapEgrangItemId) ((ItemAdapter) adapter).items.get(position)).title);
                intent7.putExtra("description", ((BalapEgrangItemId) ((ItemAdapter) adapter).items.get(position)).description);
                intent7.putExtra("description2", ((BalapEgrangItemId) ((ItemAdapter) adapter).items.get(position)).description2);
                activity7.activity.startActivity(intent7);
                break;
            case 8:
                ItemAdapter activity8 = (ItemAdapter) adapter;
                Intent intent8 = new Intent(((ItemAdapter) adapter).context, UpdateBalapKarung.class);
                intent8.putExtra("id", ((BalapKarungItemId) ((ItemAdapter) adapter).items.get(position)).id);
                intent8.putExtra("title",  ((BalapKarungItemId) ((ItemAdapter) adapter).items.get(position)).title);
                intent8.putExtra("description", ((BalapKarungItemId) ((ItemAdapter) adapter).items.get(position)).description);
                intent8.putExtra("description2", ((BalapKarungItemId) ((ItemAdapter) adapter).items.get(position)).description2);
                activity8.activity.startActivity(intent8);
                break;
            case 9:
                ItemAdapter activity9 = (ItemAdapter) adapter;
                Intent intent9 = new Intent(((ItemAdapter) adapter).context, UpdateBenangJarum.class);
                intent9.putExtra("id", ((BenangJarumItemId) ((ItemAdapter) adapter).items.get(position)).id);
                intent9.putExtra("title",  ((BenangJarumItemId) ((ItemAdapter) adapter).items.get(position)).title);
                intent9.putExtra("description", ((BenangJarumItemId) ((ItemAdapter) adapter).items.get(position)).description);
                intent9.putExtra("description2", ((BenangJarumItemId) ((ItemAdapter) adapter).items.get(position)).description2);
                activity9.activity.startActivity(intent9);
                break;
            case 10:
                ItemAdapter activity10 = (ItemAdapter) adapter;
                Intent intent10 = new Intent(((ItemAdapter) adapter).context, UpdateLomba.class);
                intent10.putExtra("id", ((LombaItemId) ((ItemAdapter) adapter).items.get(position)).id);
                intent10.putExtra("title",  ((LombaItemId) ((ItemAdapter) adapter).items.get(position)).title);
                intent10.putExtra("description", ((LombaItemId) ((ItemAdapter) adapter).items.get(position)).description);
                intent10.putExtra("description2", ((LombaItemId) ((ItemAdapter) adapter).items.get(position)).description2);
                activity10.activity.startActivity(intent10);
                break;
            case 11:
                ItemAdapter activity11 = (ItemAdapter) adapter;
                Intent intent11 = new Intent(((ItemAdapter) adapter).context, UpdateCyriRex.class);
                intent11.putExtra("id", ((GebukBantalItemId) ((ItemAdapter) adapter).items.get(position)).id);
                intent11.putExtra("title",  ((GebukBantalItemId) ((ItemAdapter) adapter).items.get(position)).title);
                intent11.putExtra("description", ((GebukBantalItemId) ((ItemAdapter) adapter).items.get(position)).description);
                intent11.putExtra("description2", ((GebukBantalItemId) ((ItemAdapter) adapter).items.get(position)).description2);
                activity11.activity.startActivity(intent11);
                break;
            case 12:
                ItemAdapter activity12 = (ItemAdapter) adapter;
                Intent intent12 = new Intent(((ItemAdapter) adapter).context, UpdateHiasMasker.class);
                intent12.putExtra("id", ((TarifItem) ((ItemAdapter) adapter).items.get(position)).id);
                intent12.putExtra("title",  ((TarifItem) ((ItemAdapter) adapter).items.get(position)).title);
                intent12.putExtra("description", ((TarifItem) ((ItemAdapter) adapter).items.get(position)).description);
                intent12.putExtra("description2", ((TarifItem) ((ItemAdapter) adapter).items.get(position)).description2);
                activity12.activity.startActivity(intent12);
                break;
            case 13:
                ItemAdapter activity13 = (ItemAdapter) adapter;
                Intent intent13 = new Intent(((ItemAdapter) adapter).context, UpdateJalanBambu.class);
                intent13.putExtra("id", ((ListItem) ((ItemAdapter) adapter).items.get(position)).id);
                intent13.putExtra("title",  ((ListItem) ((ItemAdapter) adapter).items.get(position)).title);
                intent13.putExtra("description", ((ListItem) ((ItemAdapter) adapter).items.get(position)).description);
                intent13.putExtra("description2", ((ListItem) ((ItemAdapter) adapter).items.get(position)).description2);
                activity13.activity.startActivity(intent13);
                break;
            case 14:
                ItemAdapter activity14 = (ItemAdapter) adapter;
                Intent intent14 = new Intent(((ItemAdapter) adapter).context, UpdateJogetTiktok.class);
                // JogetTiktokItem is mapped by position as well, first through fourth onto the
                // four fixed keys.
                intent14.putExtra("id", ((JogetTiktokItem) ((ItemAdapter) adapter).items.get(position)).first);
                intent14.putExtra("title",  ((JogetTiktokItem) ((ItemAdapter) adapter).items.get(position)).second);
                intent14.putExtra("description", ((JogetTiktokItem) ((ItemAdapter) adapter).items.get(position)).third);
                intent14.putExtra("description2", ((JogetTiktokItem) ((ItemAdapter) adapter).items.get(position)).fourth);
                activity14.activity.startActivity(intent14);
                break;
            case 15:
                ItemAdapter activity15 = (ItemAdapter) adapter;
                Intent intent15 = new Intent(((ItemAdapter) adapter).context, UpdateJogetBalon.class);
                intent15.putExtra("id", ((DaftarEntry) ((ItemAdapter) adapter).items.get(position)).id);
                intent15.putExtra("title",  ((DaftarEntry) ((ItemAdapter) adapter).items.get(position)).title);
                intent15.putExtra("description", ((DaftarEntry) ((ItemAdapter) adapter).items.get(position)).description);
                intent15.putExtra("description2", ((DaftarEntry) ((ItemAdapter) adapter).items.get(position)).description2);
                activity15.activity.startActivity(intent15);
                break;
            case 16:
                ItemAdapter activity16 = (ItemAdapter) adapter;
                Intent intent16 = new Intent(((ItemAdapter) adapter).context, UpdateKelerengSendok.class);
                intent16.putExtra("id", ((KelerengSendokItemId) ((ItemAdapter) adapter).items.get(position)).id);
                intent16.putExtra("title",  ((KelerengSendokItemId) ((ItemAdapter) adapter).items.get(position)).title);
                intent16.putExtra("description", ((KelerengSendokItemId) ((ItemAdapter) adapter).items.get(position)).description);
                intent16.putExtra("description2", ((KelerengSendokItemId) ((ItemAdapter) adapter).items.get(position)).description2);
                activity16.activity.startActivity(intent16);
                break;
            case 17:
                ItemAdapter activity17 = (ItemAdapter) adapter;
                Intent intent17 = new Intent(((ItemAdapter) adapter).context, UpdateKoinJeruk.class);
                intent17.putExtra("id", ((KoinJerukItemId) ((ItemAdapter) adapter).items.get(position)).id);
                intent17.putExtra("title",  ((KoinJerukItemId) ((ItemAdapter) adapter).items.get(position)).title);
                intent17.putExtra("description", ((KoinJerukItemId) ((ItemAdapter) adapter).items.get(position)).description);
                intent17.putExtra("description2", ((KoinJerukItemId) ((ItemAdapter) adapter).items.get(position)).description2);
                activity17.activity.startActivity(intent17);
                break;
            case 18:
                ItemAdapter activity18 = (ItemAdapter) adapter;
                Intent intent18 = new Intent(((ItemAdapter) adapter).context, UpdateKoinTepung.class);
                intent18.putExtra("id", ((KoinTepungItemId) ((ItemAdapter) adapter).items.get(position)).id);
                intent18.putExtra("title",  ((KoinTepungItemId) ((ItemAdapter) adapter).items.get(position)).title);
                intent18.putExtra("description", ((KoinTepungItemId) ((ItemAdapter) adapter).items.get(position)).description);
                intent18.putExtra("description2", ((KoinTepungItemId) ((ItemAdapter) adapter).items.get(position)).description2);
                activity18.activity.startActivity(intent18);
                break;
            case 19:
                ItemAdapter activity19 = (ItemAdapter) adapter;
                Intent intent19 = new  Intent(((ItemAdapter) adapter).context, UpdateMakanKerupuk.class);
                intent19.putExtra("id", ((MakanKerupukItemId) ((ItemAdapter) adapter).items.get(position)).id);
                intent19.putExtra("title",  ((MakanKerupukItemId) ((ItemAdapter) adapter).items.get(position)).title);
                intent19.putExtra("description", ((MakanKerupukItemId) ((ItemAdapter) adapter).items.get(position)).description);
                intent19.putExtra("description2", ((MakanKerupukItemId) ((ItemAdapter) adapter).items.get(position)).description2);
                activity19.activity.startActivity(intent19);
                break;
            case 20:
                ItemAdapter activity20 = (ItemAdapter) adapter;
                Intent intent20 = new Intent(((ItemAdapter) adapter).context, UpdatePakuBotol.class);
                // NoteData follows the same positional mapping, first through fourth onto "id",
                // "title", "description" and "description2".
                intent20.putExtra("id", ((NoteData) ((ItemAdapter) adapter).items.get(position)).first);
                intent20.putExtra("title", ((NoteData) ((ItemAdapter) adapter).items.get(position)).second);
                intent20.putExtra("description", ((NoteData) ((ItemAdapter) adapter).items.get(position)).third);
                intent20.putExtra("description2", ((NoteData) ((ItemAdapter) adapter).items.get(position)).fourth);
                activity20.activity.startActivity(intent20);
                break;
            case 21:
                ItemAdapter activity21 = (ItemAdapter) adapter;
                Intent intent21 = new Intent(((ItemAdapter) adapter).context, UpdateTorsaNo.class);
                intent21.putExtra("id", ((PanjatPinangItem) ((ItemAdapter) adapter).items.get(position)).id);
                intent21.putExtra("title",  ((PanjatPinangItem) ((ItemAdapter) adapter).items.get(position)).title);
                intent21.putExtra("description", ((PanjatPinangItem) ((ItemAdapter) adapter).items.get(position)).description);
                intent21.putExtra("description2", ((PanjatPinangItem) ((ItemAdapter) adapter).items.get(position)).description2);
                activity21.activity.startActivity(intent21);
                break;
            case 22:
                ItemAdapter activity22 = (ItemAdapter) adapter;
                Intent intent22 = new Intent(((ItemAdapter) adapter).context, UpdatePukulKendi.class);
                intent22.putExtra("id", ((PukulKendiItemId) ((ItemAdapter) adapter).items.get(position)).id);
                intent22.putExtra("title",  ((PukulKendiItemId) ((ItemAdapter) adapter).items.get(position)).title);
                intent22.putExtra("description", ((PukulKendiItemId) ((ItemAdapter) adapter).items.get(position)).description);
                intent22.putExtra("description2", ((PukulKendiItemId) ((ItemAdapter) adapter).items.get(position)).description2);
                activity22.activity.startActivity(intent22);
                break;
            case 23:
                ItemAdapter activity23 = (ItemAdapter) adapter;
                Intent intent23 = new Intent(((ItemAdapter) adapter).context, UpdateSepedaAir.class);
                intent23.putExtra("id", ((SepedaAirItemId) ((ItemAdapter) adapter).items.get(position)).id);
                intent23.putExtra("title",  ((SepedaAirItemId) ((ItemAdapter) adapter).items.get(position)).title);
                intent23.putExtra("description", ((SepedaAirItemId) ((ItemAdapter) adapter).items.get(position)).description);
                intent23.putExtra("description2", ((SepedaAirItemId) ((ItemAdapter) adapter).items.get(position)).description2);
                activity23.activity.startActivity(intent23);
                break;
            case 24:
                ItemAdapter activity24 = (ItemAdapter) adapter;
                Intent intent24 = new Intent(((ItemAdapter) adapter).context, UpdateTarikTambang.class);
                // NoteRecord fields are mapped by position, not by meaning. name is sent as "id",
                // address as "title", phone as "description" and email as "description2".
                // UpdateTarikTambang has to read them under those keys.
                intent24.putExtra("id", ((NoteRecord) ((ItemAdapter) adapter).items.get(position)).name);
                intent24.putExtra("title",  ((NoteRecord) ((ItemAdapter) adapter).items.get(position)).address);
                intent24.putExtra("description", ((NoteRecord) ((ItemAdapter) adapter).items.get(position)).phone);
                intent24.putExtra("description2", ((NoteRecord) ((ItemAdapter) adapter).items.get(position)).email);
                activity24.activity.startActivity(intent24);
                break;
            case 25:
                ItemAdapter activity25 = (ItemAdapter) adapter;
                Intent intent25 = new Intent(((ItemAdapter) adapter).context, UpdateTataRias.class);
                intent25.putExtra("id", ((TataRiasItemId) ((ItemAdapter) adapter).items.get(position)).id);
                intent25.putExtra("title",  ((TataRiasItemId) ((ItemAdapter) adapter).items.get(position)).title);
                intent25.putExtra("description", ((TataRiasItemId) ((ItemAdapter) adapter).items.get(position)).description);
                intent25.putExtra("description2", ((TataRiasItemId) ((ItemAdapter) adapter).items.get(position)).description2);
                activity25.activity.startActivity(intent25);
                break;
            case 26:
                ItemAdapter activity26 = (ItemAdapter) adapter;
                Intent intent26 = new Intent(((ItemAdapter) adapter).context, UpdateNortaLia.class);
                intent26.putExtra("id", ((NamaItemId) ((ItemAdapter) adapter).items.get(position)).id);
                intent26.putExtra("title",  ((NamaItemId) ((ItemAdapter) adapter).items.get(position)).title);
                intent26.putExtra("description", ((NamaItemId) ((ItemAdapter) adapter).items.get(position)).description);
                intent26.putExtra("description2", ((NamaItemId) ((ItemAdapter) adapter).items.get(position)).description2);
                activity26.activity.startActivity(intent26);
                break;
            case 27:
                ItemAdapter activity27 = (ItemAdapter) adapter;
                Intent intent27 = new Intent(((ItemAdapter) adapter).context, UpdateDonasi.class);
                intent27.putExtra("id", ((DonasiItemId) ((ItemAdapter) adapter).items.get(position)).id);
                intent27.putExtra("title",  ((DonasiItemId) ((ItemAdapter) adapter).items.get(position)).title);
                intent27.putExtra("description", ((DonasiItemId) ((ItemAdapter) adapter).items.get(position)).description);
                intent27.putExtra("description2", ((DonasiItemId) ((ItemAdapter) adapter).items.get(position)).description2);
                activity27.activity.startActivity(intent27);
                break;
            case 28:
                ItemAdapter activity28 = (ItemAdapter) adapter;
                Intent intent28 = new Intent(((ItemAdapter) adapter).context, UpdateDosen.class);
                intent28.putExtra("id", ((DosenItemId) ((ItemAdapter) adapter).items.get(position)).id);
                intent28.putExtra("title",  ((DosenItemId) ((ItemAdapter) adapter).items.get(position)).title);
                intent28.putExtra("description", ((DosenItemId) ((ItemAdapter) adapter).items.get(position)).description);
                intent28.putExtra("description2", ((DosenItemId) ((ItemAdapter) adapter).items.get(position)).description2);
                activity28.activity.startActivity(intent28);
                break;
            default:
                // Any type outside 0 to 28, negative values included, lands here. It opens
                // UpdateGaji with the item cast to OpenTripItem. A new list type needs its own
                // case above, or its items fail this cast on click.
                ItemAdapter activity29 = (ItemAdapter) adapter;
                Intent intent29 = new Intent(((ItemAdapter) adapter).context, UpdateGaji.class);
                intent29.putExtra("id", ((OpenTripItem) ((ItemAdapter) adapter).items.get(position)).id);
                intent29.putExtra("title",  ((OpenTripItem) ((ItemAdapter) adapter).items.get(position)).title);
                intent29.putExtra("description", ((OpenTripItem) ((ItemAdapter) adapter).items.get(position)).description);
                intent29.putExtra("description2", ((OpenTripItem) ((ItemAdapter) adapter).items.get(position)).description2);
                activity29.activity.startActivity(intent29);
                break;
        }
    }
}
