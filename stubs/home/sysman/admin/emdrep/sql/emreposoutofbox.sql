-- Stand-in for the out-of-box setup script: records the out-of-box jobs of the repository owner &2.
insert into mgmt_job values ('OUT_OF_BOX_BACKUP', '&2'), ('OUT_OF_BOX_STATS', '&2');
