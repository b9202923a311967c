package com.zenlera.sophiasworld;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PaymentServiceTest{
	@TempDir
	Path m_folder;
	/**
	 * Number of receiver calls; the field starts at 0 because each test gets a new instance.
	 */
	int m_changes=0;
	@BeforeEach
	void init(){
		System.setProperty("monkey.internal",m_folder.toString());
		bb_app.g__game=new BBGame();
	}
	@AfterEach
	void done(){
		BBMonkeyStore.AnswerPaid(false);
		System.clearProperty("monkey.internal");
	}
	/**
	 * A game start: a new service from the ini that tells this test of changes, its store opened.
	 */
	c_PaymentService start(String t_path){
		bb_asyncevent.g__sources=new c_Stack2().m_Stack_new();
		// Nulling the shared instance makes each call behave as a fresh start.
		c_PaymentService.m_instance=null;
		c_PaymentService t_service=c_PaymentService.m_Init(t_path);
		t_service.p_SetPaymentReceiver(t_product->m_changes+=1);
		bb_asyncevent.g_UpdateAsyncEvents();
		return t_service;
	}
	c_PaymentProduct buy(c_PaymentService t_service,String t_id){
		c_PaymentProduct t_product=t_service.p_GetProduct(t_id);
		t_product.p_Purchase();
		bb_asyncevent.g_UpdateAsyncEvents();
		t_service.p_OnUpdate2(1.0f);
		return t_product;
	}
	@Test
	void productsAreConsumableOnlyWhenTheIniSaysSo() throws IOException{
		c_PaymentService t_service=start("monkey://data/data/payment.ini");
		for(String t_id:new String[]{"unlimitedLives","removeAds","levelpack1","levelpack2","unlockAll"}){
			assertInstanceOf(c_PaymentProductNonConsumable.class,t_service.p_GetProduct(t_id),t_id);
		}
		// Two products written to the internal folder, each with a nativeId and a type.
		Files.writeString(m_folder.resolve("payment.ini"),"[coins]\nnativeId=native.coins\ntype=consumable\n[lives]\nnativeId=native.lives\ntype=nonconsumable\n");
		t_service=start("monkey://internal/payment.ini");
		assertInstanceOf(c_PaymentProductConsumable.class,t_service.p_GetProduct("coins"));
		assertInstanceOf(c_PaymentProductNonConsumable.class,t_service.p_GetProduct("lives"));
		// the store sells them as consumable (1) and non-consumable (2)
		assertEquals(1,t_service.m_provider.m_store.p_GetProduct("native.coins").p_Type());
		assertEquals(2,t_service.m_provider.m_store.p_GetProduct("native.lives").p_Type());
	}
	@Test
	void purchaseAnsweredUnpaidLeavesProductLocked(){
		c_PaymentService t_service=start("monkey://data/data/payment.ini");
		// An unpaid answer calls no receiver and writes no .purchases file.
		assertFalse(buy(t_service,"levelpack1").p_IsPurchased());
		assertEquals(0,m_changes);
		assertFalse(Files.exists(m_folder.resolve(".purchases")));
	}
	@Test
	void purchaseAnsweredPaidUnlocksAndSurvivesRestart(){
		c_PaymentService t_service=start("monkey://data/data/payment.ini");
		BBMonkeyStore.AnswerPaid(true);
		assertTrue(buy(t_service,"levelpack1").p_IsPurchased());
		// A second update must not report the same purchase again, so the count stays at 1.
		t_service.p_OnUpdate2(1.0f);
		assertEquals(1,m_changes);
		BBMonkeyStore.AnswerPaid(false);
		// A restart with an unpaid store still finds levelpack1 bought, read back from the
		// internal folder; levelpack2 is untouched.
		t_service=start("monkey://data/data/payment.ini");
		assertTrue(t_service.p_GetProduct("levelpack1").p_IsPurchased());
		assertFalse(t_service.p_GetProduct("levelpack2").p_IsPurchased());
	}
}
