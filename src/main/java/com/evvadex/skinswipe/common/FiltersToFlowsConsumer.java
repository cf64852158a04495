/*
 * Turns one FiltersResult into lists of unchecked Flow rows, one row per filter title, and writes
 * them all to Realm in a single transaction. Each title list of the dota, cs, rust and steam
 * sections is walked in order. Each entry becomes a Flow whose type is the matching FilterType
 * code, whose title is the entry and whose id is its position. The fourteen lists are then passed
 * to FlowReplaceTransaction, which removes the stored flows with context "none" and inserts these
 * lists. It runs as a doOnNext step, so it works on whatever thread the stream delivers on.
 */
package com.evvadex.skinswipe.common;

import com.evvadex.skinswipe.model.FiltersResult;
import com.evvadex.skinswipe.model.Flow;
import com.evvadex.skinswipe.viewmodel.filter.FilterType;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

final class FiltersToFlowsConsumer implements Consumer<FiltersResult> {
   public static final FiltersToFlowsConsumer INSTANCE = new FiltersToFlowsConsumer();

   @Override
   public final void accept(FiltersResult result) {
      // The dota section is used without a null check, so a result with no dota part throws
      // NullPointerException at the first getter below, before anything is written.
      FiltersResult.DotaFilters dota = result.getDota();

      List<Flow> dotaRarityFlows = new ArrayList<>();
      List<String> dotaRarity = dota.getRarity();
      // A null list counts as zero entries, so the loop is skipped and the output list stays empty
      // instead of failing.
      int dotaRarityCount = dotaRarity != null ? dotaRarity.size() : 0;
      // Example: rarity ["Common", "Rare"] gives two flows with ids 0 and 1, those titles in that
      // order, the RARITY_DOTA code as type and checked set to false.
      for (int index = 0; index < dotaRarityCount; ++index) {
         Flow flow = new Flow();
         flow.setType(FilterType.RARITY_DOTA.getCode());
         // The list is read again from the section on every pass; if the getter returns null, the
         // title becomes null instead of throwing.
         List<String> titles = dota.getRarity();
         flow.setTitle(titles != null ? titles.get(index) : null);
         // Ids restart at 0 in every block, so an id is unique only when combined with the flow's
         // type.
         flow.setId(index);
         // Every new flow starts unchecked; nothing here reads the checked state of flows already
         // stored.
         flow.setChecked(false);
         dotaRarityFlows.add(flow);
      }

      List<Flow> dotaQualityFlows = new ArrayList<>();
      List<String> dotaQuality = dota.getQuality();
      int dotaQualityCount = dotaQuality != null ? dotaQuality.size() : 0;
      for (int index = 0; index < dotaQualityCount; ++index) {
         Flow flow = new Flow();
         flow.setType(FilterType.QUALITY_DOTA.getCode());
         List<String> titles = dota.getQuality();
         flow.setTitle(titles != null ? titles.get(index) : null);
         flow.setId(index);
         flow.setChecked(false);
         dotaQualityFlows.add(flow);
      }

      List<Flow> dotaHeroFlows = new ArrayList<>();
      List<String> dotaHero = dota.getHero();
      int dotaHeroCount = dotaHero != null ? dotaHero.size() : 0;
      for (int index = 0; index < dotaHeroCount; ++index) {
         Flow flow = new Flow();
         flow.setType(FilterType.HERO_DOTA.getCode());
         List<String> titles = dota.getHero();
         flow.setTitle(titles != null ? titles.get(index) : null);
         flow.setId(index);
         flow.setChecked(false);
         dotaHeroFlows.add(flow);
      }

      // slot flows are collected together with the quality flows
      List<Flow> dotaSlotFlows = new ArrayList<>();
      List<String> dotaSlot = dota.getSlot();
      int dotaSlotCount = dotaSlot != null ? dotaSlot.size() : 0;
      for (int index = 0; index < dotaSlotCount; ++index) {
         Flow flow = new Flow();
         flow.setType(FilterType.SLOT_DOTA.getCode());
         List<String> titles = dota.getSlot();
         flow.setTitle(titles != null ? titles.get(index) : null);
         flow.setId(index);
         flow.setChecked(false);
         dotaQualityFlows.add(flow);
      }

      // type flows are collected together with the hero flows
      List<Flow> dotaTypeFlows = new ArrayList<>();
      List<String> dotaType = dota.getType();
      int dotaTypeCount = dotaType != null ? dotaType.size() : 0;
      for (int index = 0; index < dotaTypeCount; ++index) {
         Flow flow = new Flow();
         flow.setType(FilterType.TYPE_DOTA.getCode());
         List<String> titles = dota.getType();
         flow.setTitle(titles != null ? titles.get(index) : null);
         flow.setId(index);
         flow.setChecked(false);
         dotaHeroFlows.add(flow);
      }

      // Like dota, the cs section must be non-null; its six lists are converted the same way.
      FiltersResult.CSFilters cs = result.getCs();

      // The cs lists are built in the order quality, rarity, exterior, item set, type, weapon.
      // This differs from the order in which they are passed to the transaction.
      List<Flow> csQualityFlows = new ArrayList<>();
      List<String> csQuality = cs.getQuality();
      int csQualityCount = csQuality != null ? csQuality.size() : 0;
      for (int index = 0; index < csQualityCount; ++index) {
         Flow flow = new Flow();
         flow.setType(FilterType.QUALITY_CS.getCode());
         List<String> titles = cs.getQuality();
         flow.setTitle(titles != null ? titles.get(index) : null);
         flow.setId(index);
         flow.setChecked(false);
         csQualityFlows.add(flow);
      }

      List<Flow> csRarityFlows = new ArrayList<>();
      List<String> csRarity = cs.getRarity();
      int csRarityCount = csRarity != null ? csRarity.size() : 0;
      for (int index = 0; index < csRarityCount; ++index) {
         Flow flow = new Flow();
         flow.setType(FilterType.RARITY_CS.getCode());
         List<String> titles = cs.getRarity();
         flow.setTitle(titles != null ? titles.get(index) : null);
         flow.setId(index);
         flow.setChecked(false);
         csRarityFlows.add(flow);
      }

      List<Flow> csExteriorFlows = new ArrayList<>();
      List<String> csExterior = cs.getExterior();
      int csExteriorCount = csExterior != null ? csExterior.size() : 0;
      for (int index = 0; index < csExteriorCount; ++index) {
         Flow flow = new Flow();
         flow.setType(FilterType.EXTERIOR_CS.getCode());
         List<String> titles = cs.getExterior();
         flow.setTitle(titles != null ? titles.get(index) : null);
         flow.setId(index);
         flow.setChecked(false);
         csExteriorFlows.add(flow);
      }

      List<Flow> csItemSetFlows = new ArrayList<>();
      List<String> csItemSet = cs.getItemSet();
      int csItemSetCount = csItemSet != null ? csItemSet.size() : 0;
      for (int index = 0; index < csItemSetCount; ++index) {
         Flow flow = new Flow();
         flow.setType(FilterType.ITEM_SET_CS.getCode());
         List<String> titles = cs.getItemSet();
         flow.setTitle(titles != null ? titles.get(index) : null);
         flow.setId(index);
         flow.setChecked(false);
         csItemSetFlows.add(flow);
      }

      List<Flow> csTypeFlows = new ArrayList<>();
      List<String> csType = cs.getType();
      int csTypeCount = csType != null ? csType.size() : 0;
      for (int index = 0; index < csTypeCount; ++index) {
         Flow flow = new Flow();
         flow.setType(FilterType.TYPE_CS.getCode());
         List<String> titles = cs.getType();
         flow.setTitle(titles != null ? titles.get(index) : null);
         flow.setId(index);
         flow.setChecked(false);
         csTypeFlows.add(flow);
      }

      List<Flow> csWeaponFlows = new ArrayList<>();
      List<String> csWeapon = cs.getWeapon();
      int csWeaponCount = csWeapon != null ? csWeapon.size() : 0;
      for (int index = 0; index < csWeaponCount; ++index) {
         Flow flow = new Flow();
         flow.setType(FilterType.WEAPON_CS.getCode());
         List<String> titles = cs.getWeapon();
         flow.setTitle(titles != null ? titles.get(index) : null);
         flow.setId(index);
         flow.setChecked(false);
         csWeaponFlows.add(flow);
      }

      // Unlike dota and cs, rust may be null. Every getter call is guarded, so a missing rust
      // section just leaves both rust lists empty.
      FiltersResult.RustFilters rust = result.getRust();

      List<Flow> rustItemTypeFlows = new ArrayList<>();
      List<String> rustItemType = rust != null ? rust.getItemType() : null;
      int rustItemTypeCount = rustItemType != null ? rustItemType.size() : 0;
      for (int index = 0; index < rustItemTypeCount; ++index) {
         Flow flow = new Flow();
         flow.setType(FilterType.RUST_ITEM_TYPE.getCode());
         List<String> titles = rust != null ? rust.getItemType() : null;
         flow.setTitle(titles != null ? titles.get(index) : null);
         flow.setId(index);
         flow.setChecked(false);
         rustItemTypeFlows.add(flow);
      }

      List<Flow> rustCategoryFlows = new ArrayList<>();
      List<String> rustCategory = rust != null ? rust.getCategory() : null;
      int rustCategoryCount = rustCategory != null ? rustCategory.size() : 0;
      for (int index = 0; index < rustCategoryCount; ++index) {
         Flow flow = new Flow();
         flow.setType(FilterType.RUST_CATEGORY.getCode());
         List<String> titles = rust != null ? rust.getCategory() : null;
         flow.setTitle(titles != null ? titles.get(index) : null);
         flow.setId(index);
         flow.setChecked(false);
         rustCategoryFlows.add(flow);
      }

      // Steam is guarded the same way; its item-type list becomes flows tagged with the STEAM_TYPE
      // code.
      FiltersResult.SteamFilters steam = result.getSteam();

      List<Flow> steamTypeFlows = new ArrayList<>();
      List<String> steamItemType = steam != null ? steam.getItemType() : null;
      int steamItemTypeCount = steamItemType != null ? steamItemType.size() : 0;
      for (int index = 0; index < steamItemTypeCount; ++index) {
         Flow flow = new Flow();
         flow.setType(FilterType.STEAM_TYPE.getCode());
         List<String> titles = steam != null ? steam.getItemType() : null;
         flow.setTitle(titles != null ? titles.get(index) : null);
         flow.setId(index);
         flow.setChecked(false);
         steamTypeFlows.add(flow);
      }

      // Realm is opened only after all lists are built, so a failure during conversion leaves the
      // database untouched.
      Realm realm = Realm.getDefaultInstance();
      // The lists are passed by reference; they are copied into Realm only when the transaction
      // executes.
      FlowReplaceTransaction transaction = new FlowReplaceTransaction(dotaRarityFlows, dotaQualityFlows,
              dotaHeroFlows, dotaSlotFlows, dotaTypeFlows, csExteriorFlows, csItemSetFlows, csQualityFlows,
              csRarityFlows, csTypeFlows, csWeaponFlows, rustItemTypeFlows, rustCategoryFlows, steamTypeFlows);
      // executeTransaction commits the delete and all inserts together and cancels them if
      // anything throws. The finally block closes the instance even then, matching the
      // getDefaultInstance call.
      try {
         realm.executeTransaction(transaction);
      } finally {
         realm.close();
      }
   }

}
